/*
 * Assigns LoginActivity's four bound fields by finding each id in the given view and casting it.
 * findRequiredViewAsType throws, naming the field, when a view is missing or mistyped. unbind is
 * empty.
 */
package com.zenbenex.professional.activities.auth.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenbenex.professional.R;
import com.hbb20.CountryCodePicker;

import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The view is the decor view passed by ButterKnife.bind in LoginActivity.onCreate.
     */
    public LoginActivity_ViewBinding(LoginActivity loginActivity, View view) {
        loginActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        loginActivity.editTextMobile = Utils.findRequiredViewAsType(view, R.id.editTextMobile, "field 'editTextMobile'", EditText.class);
        loginActivity.buttonSubmit = Utils.findRequiredViewAsType(view, R.id.buttonSubmit, "field 'buttonSubmit'", Button.class);
        loginActivity.countryCodePicker = Utils.findRequiredViewAsType(view, R.id.countryCodePicker, "field 'countryCodePicker'", CountryCodePicker.class);
    }

    /**
     * Leaves the fields set, so they still hold the views after unbind.
     */
    @Override
    public void unbind() {
    }
}
