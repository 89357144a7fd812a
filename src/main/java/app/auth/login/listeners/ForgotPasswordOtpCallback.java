/*
 * Receives the OTP requested by ForgotPasswordRequestListener and opens MatchOtpActivity in
 * forgot_password mode. The code and mobile number go along as extras, and OtpSubmitListener later
 * checks the typed digits against that code. Errors dismiss the dialog and toast the message.
 */
package app.auth.login.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import app.callbacks2.ResponseCallback;
import com.zenbenex.professional.activities.auth.MatchOtpActivity;
import com.zenbenex.professional.activities.auth.login.EnterPasswordActivity;

public class ForgotPasswordOtpCallback implements ResponseCallback {

    public final EnterPasswordActivity activity;
    public final Dialog dialog;

    public ForgotPasswordOtpCallback(EnterPasswordActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object data) {
        String otp = (String) data;

        dialog.dismiss();

        Intent intent = new Intent(activity.activity, MatchOtpActivity.class);
        intent.putExtra("otp", otp);
        intent.putExtra("for_which_work", "forgot_password");
        intent.putExtra("mobile_number", activity.mobileNumber);
        // The password screen is not finished here, so it stays below the OTP screen.
        activity.activity.startActivity(intent);
    }

    @Override
    public void onError(Object error) {
        String message = (String) error;

        dialog.dismiss();

        Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
    }
}
