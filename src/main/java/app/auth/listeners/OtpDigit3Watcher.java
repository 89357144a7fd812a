/*
 * Moves keyboard focus from the third OTP box to the fourth once the third box holds exactly the
 * activity's digitsPerBox characters; there is no focus step after the fourth box.
 */
package app.auth.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.utils.EditTextUtils;
import com.zenbenex.professional.activities.auth.MatchOtpActivity;

public class OtpDigit3Watcher implements TextWatcher {

    public final MatchOtpActivity activity;

    public OtpDigit3Watcher(MatchOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, and the test is equality, so focus moves only at the exact length;
        // with digitsPerBox 1, typing one digit jumps to box four.
        if(EditTextUtils.getTextLength(activity.editTextOtpNumber3)== activity.digitsPerBox) {
            activity.editTextOtpNumber4.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
