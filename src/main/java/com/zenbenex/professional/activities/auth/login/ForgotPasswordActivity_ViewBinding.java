/*
 * Fills ForgotPasswordActivity's four bound fields from the given view, casting each to its
 * declared type. A missing or wrongly typed view makes findRequiredViewAsType throw with the
 * quoted field name. unbind does nothing.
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

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    /**
     * The view is the decor view given to ButterKnife.bind, so ids anywhere in the window are
     * found.
     */
    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity forgotPasswordActivity, View view) {
        forgotPasswordActivity.editTextPassword = Utils.findRequiredViewAsType(view, R.id.editTextPassword, "field 'editTextPassword'", EditText.class);
        forgotPasswordActivity.materialIconBack = Utils.findRequiredViewAsType(view, R.id.materialIconBack, "field 'materialIconBack'", MaterialIconView.class);
        forgotPasswordActivity.textViewMobileNumber = Utils.findRequiredViewAsType(view, R.id.textViewMobileNumber, "field 'textViewMobileNumber'", TextView.class);
        forgotPasswordActivity.buttonSubmit = Utils.findRequiredViewAsType(view, R.id.buttonSubmit, "field 'buttonSubmit'", Button.class);
    }

    /**
     * The fields are not cleared and keep their views after this call.
     */
    @Override
    public void unbind() {
    }
}
