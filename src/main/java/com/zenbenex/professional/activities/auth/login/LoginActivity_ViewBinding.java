package com.zenbenex.professional.activities.auth.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenbenex.professional.R;
import com.hbb20.CountryCodePicker;

import d.b.a;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity_ViewBinding(LoginActivity loginActivity, View view) {
        loginActivity.toolbar = a.a(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        loginActivity.editTextMobile = a.a(view, R.id.editTextMobile, "field 'editTextMobile'", EditText.class);
        loginActivity.buttonSubmit = a.a(view, R.id.buttonSubmit, "field 'buttonSubmit'", Button.class);
        loginActivity.countryCodePicker = a.a(view, R.id.countryCodePicker, "field 'countryCodePicker'", CountryCodePicker.class);
    }

    @Override
    public void unbind() {
    }
}
