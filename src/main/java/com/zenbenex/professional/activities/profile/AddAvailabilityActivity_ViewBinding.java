/*
 * Assigns the four views of AddAvailabilityActivity by resource id; ButterKnife.bind finds this
 * class by its name and calls the (target, View) constructor.
 */
package com.zenbenex.professional.activities.profile;

import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import butterknife.internal.Utils;

public class AddAvailabilityActivity_ViewBinding implements Unbinder {
  /**
   * Each lookup throws if the id is absent from the tree or the view has another type, naming the
   * quoted field, so a layout mismatch fails inside onCreate.
   */
  public AddAvailabilityActivity_ViewBinding(AddAvailabilityActivity target, View view) {
    target.timePicker = Utils.findRequiredViewAsType(view, R.id.timePicker, "field 'timePicker'", TimePicker.class);
    target.timePickerEndTime = Utils.findRequiredViewAsType(view, R.id.timePickerEndTime, "field 'timePickerEndTime'", TimePicker.class);
    target.buttonDone=Utils.findRequiredViewAsType(view,R.id.buttonDone, "field 'buttonDone'",Button.class);
    target.buttonCancel=Utils.findRequiredViewAsType(view,R.id.buttonCancel, "field 'buttonCancel'",Button.class);
  }

  /**
   * Releases nothing; the target's fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
