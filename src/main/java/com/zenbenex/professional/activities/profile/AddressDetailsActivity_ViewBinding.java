/*
 * Wires all twelve @BindView fields of AddressDetailsActivity by resource id: the toolbar, four
 * SearchableSpinners, six EditTexts and the Update button. ButterKnife.bind locates this class by
 * its name and invokes this constructor with the decor view as the source.
 */
package com.zenbenex.professional.activities.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenbenex.professional.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import butterknife.internal.Utils;

public class AddressDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Each findRequiredViewAsType call throws, naming the quoted field, if the id is missing or
     * the view has another type. A layout change that drops or retypes a view therefore fails at
     * bind time rather than later as a null.
     */
    public AddressDetailsActivity_ViewBinding(AddressDetailsActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.spinnerState = Utils.findRequiredViewAsType(source, R.id.spinnerState, "field 'spinnerState'", SearchableSpinner.class);
        target.spinnerCity = Utils.findRequiredViewAsType(source, R.id.spinnerCity, "field 'spinnerCity'", SearchableSpinner.class);
        target.editTextCurrentAddress1 = Utils.findRequiredViewAsType(source, R.id.editTextCurrentAddress1, "field 'editTextCurrentAddress1'", EditText.class);
        target.editTextCurrentAddress2 = Utils.findRequiredViewAsType(source, R.id.editTextCurrentAddress2, "field 'editTextCurrentAddress2'", EditText.class);
        target.editTextPinCode = Utils.findRequiredViewAsType(source, R.id.editTextPinCode, "field 'editTextPinCode'", EditText.class);
        // The permanent-address views use ids separate from the current-address ones. Since both
        // groups have the same types, swapping two ids here would cross the forms without any
        // error.
        target.spinnerPermanentState = Utils.findRequiredViewAsType(source, R.id.spinnerPermanentState, "field 'spinnerPermanentState'", SearchableSpinner.class);
        target.spinnerPermanentCity = Utils.findRequiredViewAsType(source, R.id.spinnerPermanentCity, "field 'spinnerPermanentCity'", SearchableSpinner.class);
        target.editTextPermanentAddress1 = Utils.findRequiredViewAsType(source, R.id.editTextPermanentAddress1, "field 'editTextPermanentAddress1'", EditText.class);
        target.editTextPermanentAddress2 = Utils.findRequiredViewAsType(source, R.id.editTextPermanentAddress2, "field 'editTextPermanentAddress2'", EditText.class);
        target.editTextPermanentPinCode = Utils.findRequiredViewAsType(source, R.id.editTextPermanentPinCode, "field 'editTextPermanentPinCode'", EditText.class);
        target.buttonUpdate = Utils.findRequiredViewAsType(source, R.id.buttonUpdate, "field 'buttonUpdate'", Button.class);
    }

    /**
     * Clears nothing, so the activity's fields keep their view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
