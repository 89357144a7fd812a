package com.zenbenex.professional.activities.profile;

import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import d.b.a;

public class AddAvailabilityActivity_ViewBinding implements Unbinder {
  /**
   * Each quoted label names the field it fills. When renaming, keep the id, the label and the
   * field in step.
   */
  public AddAvailabilityActivity_ViewBinding(AddAvailabilityActivity target, View view) {
    target.timePicker = a.a(view, R.id.timePicker, "field 'timePicker'", TimePicker.class);
    target.timePickerEndTime = a.a(view, R.id.timePickerEndTime, "field 'timePickerEndTime'", TimePicker.class);
    target.buttonDone=a.a(view,R.id.buttonDone, "field 'buttonDone'",Button.class);
    target.buttonCancel=a.a(view,R.id.buttonCancel, "field 'buttonCancel'",Button.class);
  }
}
