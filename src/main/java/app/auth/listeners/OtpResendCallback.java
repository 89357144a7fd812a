/*
 * Handles the reply to a resend request made by ResendOtpListener. Success stores the new code in
 * activity.otp, and error shows the message as a toast; both paths dismiss the progress dialog
 * first.
 */
package app.auth.listeners;

import android.app.Dialog;
import android.widget.Toast;

import app.callbacks2.ResponseCallback;
import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.auth.MatchOtpActivity;

public class OtpResendCallback implements ResponseCallback {

    public final MatchOtpActivity activity;
    public final Dialog progressDialog;

    public OtpResendCallback(MatchOtpActivity activity, Dialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(Object data) {
        String otp = (String) data;
        progressDialog.dismiss();
        // Replacing otp means OtpSubmitListener now compares typed digits against the new code,
        // and the code sent before no longer matches.
        activity.otp = otp;
        Toast.makeText(activity.context, activity.getString(R.string.MatchOtpActivity_otp_resent), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Object error) {
        String message = (String) error;
        progressDialog.dismiss();
        Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
    }
}
