package com.zenbenex.professional.activities.auth.registration;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import d.b.a;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class BusinessOtherDetailsDialogActivity_ViewBinding implements Unbinder {
    public BusinessOtherDetailsDialogActivity_ViewBinding(BusinessOtherDetailsDialogActivity target, View source) {
        target.textViewCategoryName = a.a(source, R.id.textViewCategoryName, "field 'textViewCategoryName'", TextView.class);
        target.editTextPriceInstant = a.a(source, R.id.editTextPriceInstant, "field 'editTextPriceInstant'", EditText.class);
        target.editTextPriceSchedule = a.a(source, R.id.editTextPriceSchedule, "field 'editTextPriceSchedule'", EditText.class);
        target.editTextPriceContract = a.a(source, R.id.editTextPriceContract, "field 'editTextPriceContract'", EditText.class);
        target.materialIconViewClose = a.a(source, R.id.materialIconViewClose, "field 'materialIconViewClose'", MaterialIconView.class);
        target.checkBoxInstantBooking = a.a(source, R.id.checkBoxInstantBooking, "field 'checkBoxInstantBooking'", CheckBox.class);
        target.checkboxScheduleBooking = a.a(source, R.id.checkboxScheduleBooking, "field 'checkboxScheduleBooking'", CheckBox.class);
        target.checkboxContractBooking = a.a(source, R.id.checkboxContractBooking, "field 'checkboxContractBooking'", CheckBox.class);
        target.buttonSubmit = a.a(source, R.id.buttonSubmit, "field 'buttonSubmit'", Button.class);
    }
}
