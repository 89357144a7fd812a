/*
 * Handles the reply to the password update sent by ForgotPasswordSubmitListener. Success dismisses
 * the dialog, clears the task's screens and starts LoginActivity so the user signs in with the new
 * password. Errors dismiss the dialog and show the message as a toast.
 */
package app.auth.login.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import app.callbacks2.ResponseCallback;
import com.zenbenex.professional.activities.auth.login.ForgotPasswordActivity;
import com.zenbenex.professional.activities.auth.login.LoginActivity;
import com.zenbenex.professional.models.user.ServiceProvider;

public class ForgotPasswordResetCallback implements ResponseCallback {

    public final ForgotPasswordActivity activity;
    public final Dialog dialog;

    public ForgotPasswordResetCallback(ForgotPasswordActivity activity, Dialog progressDialog) {
        this.activity = activity;
        this.dialog = progressDialog;
    }

    @Override
    public void onSuccess(Object data) {
        ServiceProvider serviceProvider = (ServiceProvider) data;

        dialog.dismiss();
        // finishAffinity runs before LoginActivity starts, so the OTP and reset screens are no
        // longer in the back stack.
        activity.activity.finishAffinity();
        Intent intent = new Intent(activity.activity, LoginActivity.class);
        activity.activity.startActivity(intent);
    }

    @Override
    public void onError(Object error) {
        String message = (String) error;

        dialog.dismiss();

        Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
    }
}
