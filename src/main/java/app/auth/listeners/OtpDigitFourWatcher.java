/*
 * Watches the fourth OTP box and hides the soft keyboard once that box's text length equals the
 * activity's digitsPerBox; the other two TextWatcher hooks do nothing.
 */
package app.auth.listeners;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import app.utils.EditTextUtils;
import com.zenbenex.professional.activities.auth.MatchOtpActivity;

public class OtpDigitFourWatcher implements TextWatcher {

    public final MatchOtpActivity activity;

    public OtpDigitFourWatcher(MatchOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The test is equality, so a box with fewer or more characters than digitsPerBox leaves
        // the keyboard open.
        if(EditTextUtils.getTextLength(activity.editTextOtpNumber4)== activity.digitsPerBox) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hiding needs the box's window token; flag 0 adds no extra conditions.
            imm.hideSoftInputFromWindow(activity.editTextOtpNumber4.getWindowToken(), 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
