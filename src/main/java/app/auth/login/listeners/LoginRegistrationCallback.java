/*
 * Receives the OTP sent for a new registration and opens MatchOtpActivity in registration mode,
 * with the code and mobile number as extras. The number is also written to the static
 * ApplicationClass.mobileNumber, where it lasts beyond LoginActivity for the life of the process.
 * Errors dismiss the dialog and show a toast.
 */
package app.auth.login.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import app.callbacks2.ResponseCallback;
import com.zenbenex.professional.activities.auth.MatchOtpActivity;
import com.zenbenex.professional.activities.auth.login.LoginActivity;
import com.zenbenex.professional.extra_classes.ApplicationClass;

public class LoginRegistrationCallback implements ResponseCallback {

    public final LoginActivity activity;
    public final Dialog dialog;

    public LoginRegistrationCallback(LoginActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object data) {
        String otp = (String) data;

        dialog.dismiss();

        ApplicationClass.mobileNumber = activity.editTextMobile.getText().toString();
        Intent intent = new Intent(activity.activity, MatchOtpActivity.class);
        intent.putExtra("otp", otp);
        intent.putExtra("for_which_work", "registration");
        intent.putExtra("mobile_number", activity.editTextMobile.getText().toString());
        // LoginActivity is not finished, so it stays beneath the OTP screen.
        activity.startActivity(intent);
    }

    @Override
    public void onError(Object error) {
        String message = (String) error;
        dialog.dismiss();
        Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
    }
}
