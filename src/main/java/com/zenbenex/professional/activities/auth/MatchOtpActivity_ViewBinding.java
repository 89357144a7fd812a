/*
 * Fills MatchOtpActivity's seven bound view fields by finding each id in the given view and
 * casting it to the declared widget type. findRequiredViewAsType throws when a view is missing or
 * has a different type, and the quoted field name appears in that error. unbind clears nothing, so
 * the activity keeps its view references after unbinding.
 */
package com.zenbenex.professional.activities.auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import butterknife.internal.Utils;

public class MatchOtpActivity_ViewBinding implements Unbinder {
    /**
     * The view passed in is the decor view given to ButterKnife.bind in MatchOtpActivity.onCreate,
     * so every id is looked up in the whole window.
     */
    public MatchOtpActivity_ViewBinding(MatchOtpActivity matchOtpActivity, View view) {
        matchOtpActivity.buttonNext = Utils.findRequiredViewAsType(view, R.id.buttonNext, "field 'buttonNext'", Button.class);
        matchOtpActivity.editTextOtpNumber1 = Utils.findRequiredViewAsType(view, R.id.editTextOtpNumber1, "field 'editTextOtpNumber1'", EditText.class);
        matchOtpActivity.editTextOtpNumber2 = Utils.findRequiredViewAsType(view, R.id.editTextOtpNumber2, "field 'editTextOtpNumber2'", EditText.class);
        matchOtpActivity.editTextOtpNumber3 = Utils.findRequiredViewAsType(view, R.id.editTextOtpNumber3, "field 'editTextOtpNumber3'", EditText.class);
        matchOtpActivity.editTextOtpNumber4 = Utils.findRequiredViewAsType(view, R.id.editTextOtpNumber4, "field 'editTextOtpNumber4'", EditText.class);
        matchOtpActivity.textViewResend = Utils.findRequiredViewAsType(view, R.id.textViewResend, "field 'textViewResend'", TextView.class);
        matchOtpActivity.textViewTimerCount = Utils.findRequiredViewAsType(view, R.id.textViewTimerCount, "field 'textViewTimerCount'", TextView.class);
    }

    /**
     * Leaves all seven fields set, so they still point at the views after unbind.
     */
    @Override
    public void unbind() {
    }
}
