/*
 * Binding class used by ButterKnife.bind for DatePickerActivity. The constructor looks up each
 * view id in the given root view and assigns it to the matching public field.
 * findRequiredViewAsType throws if an id is absent from the layout or the view has a different
 * type, so the layout must contain all six views.
 */
package com.zenbenex.professional.activities.util_activities;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import butterknife.internal.Utils;

public class DatePickerActivity_ViewBinding implements Unbinder {
    public DatePickerActivity_ViewBinding(DatePickerActivity target, View source) {
        target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
        target.buttonDone = Utils.findRequiredViewAsType(source, R.id.buttonDone, "field 'buttonDone'", Button.class);
        target.buttonCancel = Utils.findRequiredViewAsType(source, R.id.buttonCancel, "field 'buttonCancel'", Button.class);
        target.linearLayoutCloseDialogRegion1 =
                Utils.findRequiredViewAsType(source, R.id.linearLayoutCloseDialogRegion1, "field 'linearLayoutCloseDialogRegion1'", LinearLayout.class);
        target.linearLayoutCloseDialogRegion2 =
                Utils.findRequiredViewAsType(source, R.id.linearLayoutCloseDialogRegion2, "field 'linearLayoutCloseDialogRegion2'", LinearLayout.class);
        target.textViewHeadingText = Utils.findRequiredViewAsType(source, R.id.textViewHeadingText, "field 'textViewHeadingText'", TextView.class);
    }

    /**
     * Empty, so the activity's fields keep their view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
