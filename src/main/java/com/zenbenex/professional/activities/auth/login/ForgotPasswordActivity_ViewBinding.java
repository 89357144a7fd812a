package com.zenbenex.professional.activities.auth.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import d.b.a;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity forgotPasswordActivity, View view) {
        forgotPasswordActivity.editTextPassword = a.a(view, R.id.editTextPassword, "field 'editTextPassword'", EditText.class);
        forgotPasswordActivity.materialIconBack = a.a(view, R.id.materialIconBack, "field 'materialIconBack'", MaterialIconView.class);
        forgotPasswordActivity.textViewMobileNumber = a.a(view, R.id.textViewMobileNumber, "field 'textViewMobileNumber'", TextView.class);
        forgotPasswordActivity.buttonSubmit = a.a(view, R.id.buttonSubmit, "field 'buttonSubmit'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
