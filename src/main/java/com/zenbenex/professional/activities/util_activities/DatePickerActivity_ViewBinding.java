package com.zenbenex.professional.activities.util_activities;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import d.b.a;

public class DatePickerActivity_ViewBinding implements Unbinder {
    public DatePickerActivity_ViewBinding(DatePickerActivity target, View source) {
        target.datePicker = a.a(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
        target.buttonDone = a.a(source, R.id.buttonDone, "field 'buttonDone'", Button.class);
        target.buttonCancel = a.a(source, R.id.buttonCancel, "field 'buttonCancel'", Button.class);
        target.linearLayoutCloseDialogRegion1 =
                a.a(source, R.id.linearLayoutCloseDialogRegion1, "field 'linearLayoutCloseDialogRegion1'", LinearLayout.class);
        target.linearLayoutCloseDialogRegion2 =
                a.a(source, R.id.linearLayoutCloseDialogRegion2, "field 'linearLayoutCloseDialogRegion2'", LinearLayout.class);
        target.textViewHeadingText = a.a(source, R.id.textViewHeadingText, "field 'textViewHeadingText'", TextView.class);
    }
}
