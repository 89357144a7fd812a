package com.zenbenex.professional.activities.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenbenex.professional.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import d.b.a;

public class AddressDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Fields and labels follow the activity's names. The ids must exist in
     * activity_address_details or binding fails.
     */
    public AddressDetailsActivity_ViewBinding(AddressDetailsActivity target, View source) {
        target.toolbar = a.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The current and permanent groups use separate ids. Keep the two sets apart when editing
        // the layout.
        target.spinnerState = a.a(source, R.id.spinnerState, "field 'spinnerState'", SearchableSpinner.class);
        target.spinnerCity = a.a(source, R.id.spinnerCity, "field 'spinnerCity'", SearchableSpinner.class);
        target.editTextCurrentAddress1 = a.a(source, R.id.editTextCurrentAddress1, "field 'editTextCurrentAddress1'", EditText.class);
        target.editTextCurrentAddress2 = a.a(source, R.id.editTextCurrentAddress2, "field 'editTextCurrentAddress2'", EditText.class);
        target.editTextPinCode = a.a(source, R.id.editTextPinCode, "field 'editTextPinCode'", EditText.class);
        target.spinnerPermanentState = a.a(source, R.id.spinnerPermanentState, "field 'spinnerPermanentState'", SearchableSpinner.class);
        target.spinnerPermanentCity = a.a(source, R.id.spinnerPermanentCity, "field 'spinnerPermanentCity'", SearchableSpinner.class);
        target.editTextPermanentAddress1 = a.a(source, R.id.editTextPermanentAddress1, "field 'editTextPermanentAddress1'", EditText.class);
        target.editTextPermanentAddress2 = a.a(source, R.id.editTextPermanentAddress2, "field 'editTextPermanentAddress2'", EditText.class);
        target.editTextPermanentPinCode = a.a(source, R.id.editTextPermanentPinCode, "field 'editTextPermanentPinCode'", EditText.class);
        target.buttonUpdate = a.a(source, R.id.buttonUpdate, "field 'buttonUpdate'", Button.class);
    }
}
