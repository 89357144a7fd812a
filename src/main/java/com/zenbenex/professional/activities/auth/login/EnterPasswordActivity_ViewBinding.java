package com.zenbenex.professional.activities.auth.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import d.b.a;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class EnterPasswordActivity_ViewBinding implements Unbinder {
    public EnterPasswordActivity_ViewBinding(EnterPasswordActivity enterPasswordActivity, View view) {
        enterPasswordActivity.editTextPassword = a.a(view, R.id.editTextPassword, "field 'editTextPassword'", EditText.class);
        enterPasswordActivity.materialIconBack = a.a(view, R.id.materialIconBack, "field 'materialIconBack'", MaterialIconView.class);
        enterPasswordActivity.textViewMobileNumber = a.a(view, R.id.textViewMobileNumber, "field 'textViewMobileNumber'", TextView.class);
        enterPasswordActivity.textViewForgotPassword = a.a(view, R.id.textViewForgotPassword, "field 'textViewForgotPassword'", TextView.class);
        enterPasswordActivity.buttonSubmit = a.a(view, R.id.buttonSubmit, "field 'buttonSubmit'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
