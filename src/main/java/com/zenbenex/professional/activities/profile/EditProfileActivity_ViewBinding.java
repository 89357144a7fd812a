package com.zenbenex.professional.activities.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenbenex.professional.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import d.b.a;

public class EditProfileActivity_ViewBinding implements Unbinder {
    /**
     * The ids must exist in activity_edit_profile. editTextExperienceYears is requested as
     * TextView to match its declaration.
     */
    public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
        target.toolbar = a.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.editTextFirstName = a.a(source, R.id.editTextFirstName, "field 'editTextFirstName'", EditText.class);
        target.editTextLastName = a.a(source, R.id.editTextLastName, "field 'editTextLastName'", EditText.class);
        target.editTextEmailAddress = a.a(source, R.id.editTextEmailAddress, "field 'editTextEmailAddress'", EditText.class);
        target.editTextDob = a.a(source, R.id.editTextDob, "field 'editTextDob'", EditText.class);
        target.spinnerGender = a.a(source, R.id.spinnerGender, "field 'spinnerGender'", SearchableSpinner.class);
        target.editTextExperienceYears = a.a(source, R.id.editTextExperienceYears, "field 'editTextExperienceYears'", TextView.class);
        target.editTextDescription = a.a(source, R.id.editTextDescription, "field 'editTextDescription'", EditText.class);
        target.buttonUpdate = a.a(source, R.id.buttonUpdate, "field 'buttonUpdate'", Button.class);
    }
}
