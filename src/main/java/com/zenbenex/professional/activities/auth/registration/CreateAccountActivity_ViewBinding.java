package com.zenbenex.professional.activities.auth.registration;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenbenex.professional.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import d.b.a;

public class CreateAccountActivity_ViewBinding implements Unbinder {
    public CreateAccountActivity_ViewBinding(CreateAccountActivity target, View source) {
        target.toolbar = a.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.radioButtonMale = a.a(source, R.id.radioButtonMale, "field 'radioButtonMale'", RadioButton.class);
        target.radioButtonFemale = a.a(source, R.id.radioButtonFemale, "field 'radioButtonFemale'", RadioButton.class);
        target.radioButtonOther = a.a(source, R.id.radioButtonOther, "field 'radioButtonOther'", RadioButton.class);
        target.editTextFirstName = a.a(source, R.id.editTextFirstName, "field 'editTextFirstName'", EditText.class);
        target.editTextLastName = a.a(source, R.id.editTextLastName, "field 'editTextLastName'", EditText.class);
        target.editTextEmailAddress = a.a(source, R.id.editTextEmailAddress, "field 'editTextEmailAddress'", EditText.class);
        target.editTextPassword = a.a(source, R.id.editTextPassword, "field 'editTextPassword'", EditText.class);
        target.buttonCreateNewAccount = a.a(source, R.id.buttonCreateNewAccount, "field 'buttonCreateNewAccount'", Button.class);
        target.textViewMobile = a.a(source, R.id.textViewMobile, "field 'textViewMobile'", TextView.class);
        // Both drop-downs must be SearchableSpinner in the layout, because the fields are declared
        // with that type.
        target.spinnerStateDropDown = a.a(source, R.id.spinnerStateDropDown, "field 'spinnerStateDropDown'", SearchableSpinner.class);
        target.spinnerCityDropDown = a.a(source, R.id.spinnerCityDropDown, "field 'spinnerCityDropDown'", SearchableSpinner.class);
        target.editTextEmergencyPersonName = a.a(source, R.id.editTextEmergencyPersonName, "field 'editTextEmergencyPersonName'", EditText.class);
        target.editTextEmergencyPersonRelationShip = a.a(source, R.id.editTextEmergencyPersonRelationShip, "field 'editTextEmergencyPersonRelationShip'", EditText.class);
        target.editTextEmergencyContactMobile = a.a(source, R.id.editTextEmergencyContactMobile, "field 'editTextEmergencyContactMobile'", EditText.class);
        target.checkBoxCovid = a.a(source, R.id.checkBoxCovid, "field 'checkBoxCovid'", CheckBox.class);
        target.checkBoxSTD = a.a(source, R.id.checkBoxSTD, "field 'checkBoxSTD'", CheckBox.class);
        target.checkBoxTuberculosis = a.a(source, R.id.checkBoxTuberculosis, "field 'checkBoxTuberculosis'", CheckBox.class);
        target.editTextAnyOtherDiseases = a.a(source, R.id.editTextAnyOtherDiseases, "field 'editTextAnyOtherDiseases'", EditText.class);
        target.checkBoxFitToWork = a.a(source, R.id.checkBoxFitToWork, "field 'checkBoxFitToWork'", CheckBox.class);
        target.checkBoxHavePPEKit = a.a(source, R.id.checkBoxHavePPEKit, "field 'checkBoxHavePPEKit'", CheckBox.class);
        // The terms text view is the one whose clickable spans and movement method are set in
        // onCreate.
        target.textViewTermAndCondition = a.a(source, R.id.textViewTermAndCondition, "field 'textViewTermAndCondition'", TextView.class);
        CheckBox checkBoxTermAndConditions = a.a(source, R.id.checkBoxTermAndConditions, "field 'checkBoxTermAndConditions'", CheckBox.class);
    }
}
