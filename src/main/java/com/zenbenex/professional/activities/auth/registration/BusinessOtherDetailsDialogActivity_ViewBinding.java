/*
 * Fills the nine bound fields of BusinessOtherDetailsDialogActivity from views under a given root.
 * ButterKnife.bind locates this class by its name and constructs it with the activity and its
 * decor view.
 */
package com.zenbenex.professional.activities.auth.registration;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import butterknife.internal.Utils;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class BusinessOtherDetailsDialogActivity_ViewBinding implements Unbinder {
    /**
     * Each lookup searches source by id and casts the view to the given class; a missing view or
     * one of another type throws, and the quoted field name goes into that error. Runs inside
     * ButterKnife.bind, so the layout must already be set.
     */
    public BusinessOtherDetailsDialogActivity_ViewBinding(BusinessOtherDetailsDialogActivity target, View source) {
        target.textViewCategoryName = Utils.findRequiredViewAsType(source, R.id.textViewCategoryName, "field 'textViewCategoryName'", TextView.class);
        target.editTextPriceInstant = Utils.findRequiredViewAsType(source, R.id.editTextPriceInstant, "field 'editTextPriceInstant'", EditText.class);
        target.editTextPriceSchedule = Utils.findRequiredViewAsType(source, R.id.editTextPriceSchedule, "field 'editTextPriceSchedule'", EditText.class);
        target.editTextPriceContract = Utils.findRequiredViewAsType(source, R.id.editTextPriceContract, "field 'editTextPriceContract'", EditText.class);
        // The close icon is checked against the library's MaterialIconView class, so the layout
        // must use that exact view type for this id.
        target.materialIconViewClose = Utils.findRequiredViewAsType(source, R.id.materialIconViewClose, "field 'materialIconViewClose'", MaterialIconView.class);
        target.checkBoxInstantBooking = Utils.findRequiredViewAsType(source, R.id.checkBoxInstantBooking, "field 'checkBoxInstantBooking'", CheckBox.class);
        target.checkboxScheduleBooking = Utils.findRequiredViewAsType(source, R.id.checkboxScheduleBooking, "field 'checkboxScheduleBooking'", CheckBox.class);
        target.checkboxContractBooking = Utils.findRequiredViewAsType(source, R.id.checkboxContractBooking, "field 'checkboxContractBooking'", CheckBox.class);
        target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.buttonSubmit, "field 'buttonSubmit'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
