/*
 * Fills the public view fields of CreateAccountActivity from a root view. ButterKnife.bind locates
 * this class by its name and constructs it with the activity and its decor view. Each lookup finds
 * a view by id and checks its type. The first view that is missing or of another type stops
 * binding with an exception naming that field.
 */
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

import butterknife.internal.Utils;

public class CreateAccountActivity_ViewBinding implements Unbinder {
    /**
     * Runs inside ButterKnife.bind after setContentView. Fields are assigned in this order, so a
     * failure part way through leaves every later field null.
     */
    public CreateAccountActivity_ViewBinding(CreateAccountActivity target, View source) {
        // Must be the androidx Toolbar class, because the activity passes this view to
        // setSupportActionBar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The three gender radios are bound one by one; CreateAccountActivity.clearGenderSelection
        // unchecks them through these fields.
        target.radioButtonMale = Utils.findRequiredViewAsType(source, R.id.radioButtonMale, "field 'radioButtonMale'", RadioButton.class);
        target.radioButtonFemale = Utils.findRequiredViewAsType(source, R.id.radioButtonFemale, "field 'radioButtonFemale'", RadioButton.class);
        target.radioButtonOther = Utils.findRequiredViewAsType(source, R.id.radioButtonOther, "field 'radioButtonOther'", RadioButton.class);
        target.editTextFirstName = Utils.findRequiredViewAsType(source, R.id.editTextFirstName, "field 'editTextFirstName'", EditText.class);
        target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.editTextLastName, "field 'editTextLastName'", EditText.class);
        target.editTextEmailAddress = Utils.findRequiredViewAsType(source, R.id.editTextEmailAddress, "field 'editTextEmailAddress'", EditText.class);
        target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editTextPassword, "field 'editTextPassword'", EditText.class);
        target.buttonCreateNewAccount = Utils.findRequiredViewAsType(source, R.id.buttonCreateNewAccount, "field 'buttonCreateNewAccount'", Button.class);
        target.textViewMobile = Utils.findRequiredViewAsType(source, R.id.textViewMobile, "field 'textViewMobile'", TextView.class);
        // Both drop-downs must be SearchableSpinner views from the searchable spinner library, or
        // the type check throws.
        target.spinnerStateDropDown = Utils.findRequiredViewAsType(source, R.id.spinnerStateDropDown, "field 'spinnerStateDropDown'", SearchableSpinner.class);
        target.spinnerCityDropDown = Utils.findRequiredViewAsType(source, R.id.spinnerCityDropDown, "field 'spinnerCityDropDown'", SearchableSpinner.class);
        target.editTextEmergencyPersonName = Utils.findRequiredViewAsType(source, R.id.editTextEmergencyPersonName, "field 'editTextEmergencyPersonName'", EditText.class);
        target.editTextEmergencyPersonRelationShip = Utils.findRequiredViewAsType(source, R.id.editTextEmergencyPersonRelationShip, "field 'editTextEmergencyPersonRelationShip'", EditText.class);
        target.editTextEmergencyContactMobile = Utils.findRequiredViewAsType(source, R.id.editTextEmergencyContactMobile, "field 'editTextEmergencyContactMobile'", EditText.class);
        // The health checkboxes and the other-diseases field are bound the same way. Each id must
        // exist in the layout even though onCreate never touches these views.
        target.checkBoxCovid = Utils.findRequiredViewAsType(source, R.id.checkBoxCovid, "field 'checkBoxCovid'", CheckBox.class);
        target.checkBoxSTD = Utils.findRequiredViewAsType(source, R.id.checkBoxSTD, "field 'checkBoxSTD'", CheckBox.class);
        target.checkBoxTuberculosis = Utils.findRequiredViewAsType(source, R.id.checkBoxTuberculosis, "field 'checkBoxTuberculosis'", CheckBox.class);
        target.editTextAnyOtherDiseases = Utils.findRequiredViewAsType(source, R.id.editTextAnyOtherDiseases, "field 'editTextAnyOtherDiseases'", EditText.class);
        target.checkBoxFitToWork = Utils.findRequiredViewAsType(source, R.id.checkBoxFitToWork, "field 'checkBoxFitToWork'", CheckBox.class);
        target.checkBoxHavePPEKit = Utils.findRequiredViewAsType(source, R.id.checkBoxHavePPEKit, "field 'checkBoxHavePPEKit'", CheckBox.class);
        // After binding, the activity sets a movement method and spanned text on this view.
        target.textViewTermAndCondition = Utils.findRequiredViewAsType(source, R.id.textViewTermAndCondition, "field 'textViewTermAndCondition'", TextView.class);
        // The result goes only to a local variable, but the lookup still requires a CheckBox with
        // this id in the layout; without one, binding throws.
        CheckBox checkBoxTermAndConditions = Utils.findRequiredViewAsType(source, R.id.checkBoxTermAndConditions, "field 'checkBoxTermAndConditions'", CheckBox.class);
    }

    @Override
    public void unbind() {
    }
}
