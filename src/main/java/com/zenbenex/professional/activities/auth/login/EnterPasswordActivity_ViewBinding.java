/*
 * Assigns EnterPasswordActivity's five bound fields by finding each id in the given view and
 * casting it. findRequiredViewAsType throws if any view is missing or of another type, naming the
 * quoted field. unbind is empty, so the fields keep their views.
 */
package com.zenbenex.professional.activities.auth.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import butterknife.internal.Utils;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class EnterPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Lookups run against the view given to ButterKnife.bind, which is the window's decor view in
     * EnterPasswordActivity.onCreate.
     */
    public EnterPasswordActivity_ViewBinding(EnterPasswordActivity enterPasswordActivity, View view) {
        enterPasswordActivity.editTextPassword = Utils.findRequiredViewAsType(view, R.id.editTextPassword, "field 'editTextPassword'", EditText.class);
        enterPasswordActivity.materialIconBack = Utils.findRequiredViewAsType(view, R.id.materialIconBack, "field 'materialIconBack'", MaterialIconView.class);
        enterPasswordActivity.textViewMobileNumber = Utils.findRequiredViewAsType(view, R.id.textViewMobileNumber, "field 'textViewMobileNumber'", TextView.class);
        enterPasswordActivity.textViewForgotPassword = Utils.findRequiredViewAsType(view, R.id.textViewForgotPassword, "field 'textViewForgotPassword'", TextView.class);
        enterPasswordActivity.buttonSubmit = Utils.findRequiredViewAsType(view, R.id.buttonSubmit, "field 'buttonSubmit'", Button.class);
    }

    /**
     * Nothing is cleared here; the activity's fields keep pointing at the views after unbind.
     */
    @Override
    public void unbind() {
    }
}
