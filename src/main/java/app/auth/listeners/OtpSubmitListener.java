/*
 * Checks the four OTP boxes on submit, joins their text into one code and compares it with
 * activity.otp. On a match it routes by activity.forWhichWork: registration opens
 * PrimaryBusinessActivity, and forgot_password opens ForgotPasswordActivity with the mobile
 * number. In both cases it cancels the countdown and finishes the OTP screen. A mismatch only
 * shows a toast and leaves the boxes filled.
 */
package app.auth.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.auth.MatchOtpActivity;
import com.zenbenex.professional.activities.auth.login.ForgotPasswordActivity;
import com.zenbenex.professional.activities.auth.registration.PrimaryBusinessActivity;

public class OtpSubmitListener implements View.OnClickListener {

    public final MatchOtpActivity activity;

    public OtpSubmitListener(MatchOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // ---------------------Validate otp fields---------------------
        boolean validateFlag = true;
        // Every box is checked instead of stopping at the first empty one, so each empty box shows
        // its own required-field error.
        if ((activity.editTextOtpNumber1.getText().toString()).equalsIgnoreCase("")) {
            activity.editTextOtpNumber1.setError(activity.getString(R.string.validateMessageRequired));
            validateFlag = false;
        }
        if ((activity.editTextOtpNumber2.getText().toString()).equalsIgnoreCase("")) {
            activity.editTextOtpNumber2.setError(activity.getString(R.string.validateMessageRequired));
            validateFlag = false;
        }
        if ((activity.editTextOtpNumber3.getText().toString()).equalsIgnoreCase("")) {
            activity.editTextOtpNumber3.setError(activity.getString(R.string.validateMessageRequired));
            validateFlag = false;
        }
        if ((activity.editTextOtpNumber4.getText().toString()).equalsIgnoreCase("")) {
            activity.editTextOtpNumber4.setError(activity.getString(R.string.validateMessageRequired));
            validateFlag = false;
        }
        // ---------------------Validate otp fields---------------------
        if (validateFlag) {
            // Boxes are joined in order; for example, boxes holding "4", "7", "0" and "9" give
            // "4709".
            String confirmOtp = activity.editTextOtpNumber1.getText().toString()
                    + activity.editTextOtpNumber2.getText().toString()
                    + activity.editTextOtpNumber3.getText().toString()
                    + activity.editTextOtpNumber4.getText().toString();

            // The comparison ignores case, which for codes made only of digits gives the same
            // result as equals.
            if (confirmOtp.equalsIgnoreCase(activity.otp)) {
                Intent intent;
                if (activity.forWhichWork.equalsIgnoreCase("registration")) {
                    activity.countdownTimer.cancel();
                    intent = new Intent(activity, PrimaryBusinessActivity.class);
                } else if (activity.forWhichWork.equalsIgnoreCase("forgot_password")) {
                    activity.countdownTimer.cancel();
                    intent = new Intent(activity, ForgotPasswordActivity.class);
                    intent.putExtra("mobile_number", activity.mobileNumber);
                } else {
                    // For any other forWhichWork value, the method returns here with no
                    // navigation, the countdown still running and the OTP screen still open.
                    return;
                }
                activity.startActivity(intent);
                // The OTP screen is finished after the next screen starts, so back does not return
                // to code entry.
                activity.activity.finish();
            } else {
                Toast.makeText(activity.context, activity.getString(R.string.MatchOtpActivity_otp_not_matched), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
