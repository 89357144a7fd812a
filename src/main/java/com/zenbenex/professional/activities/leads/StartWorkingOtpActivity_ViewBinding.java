/*
 * Fills the activity's three view fields by looking up their ids in the root view that
 * ButterKnife.bind passes in. If an id is missing or a view has the wrong type, the lookup throws.
 */
package com.zenbenex.professional.activities.leads;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenex.professional.R;

/**
 * @noinspection ALL
 */
public class StartWorkingOtpActivity_ViewBinding implements Unbinder {
  public StartWorkingOtpActivity_ViewBinding(StartWorkingOtpActivity target, View source) {
    target.buttonCancel = Utils.findRequiredViewAsType(source, R.id.buttonCancel, "field 'buttonCancel'", Button.class);
    target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.buttonSubmit, "field 'buttonSubmit'", Button.class);
    target.editTextOtp = Utils.findRequiredViewAsType(source, R.id.editTextOtp, "field 'editTextOtp'", EditText.class);
  }

  /**
   * Nothing is cleared here, so the fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
