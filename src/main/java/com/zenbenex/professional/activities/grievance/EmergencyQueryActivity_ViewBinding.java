/*
 * Finds the toolbar, query field and submit button by id under the given root and stores them in
 * the activity's fields. findRequiredViewAsType throws if one is missing or has another type, and
 * unbind does nothing, so the references stay set.
 */
package com.zenbenex.professional.activities.grievance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import butterknife.internal.Utils;

public class EmergencyQueryActivity_ViewBinding implements Unbinder {
  public EmergencyQueryActivity_ViewBinding(EmergencyQueryActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editTextQuery = Utils.findRequiredViewAsType(source, R.id.editTextQuery, "field 'editTextQuery'", EditText.class);
    target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.buttonSubmit, "field 'buttonSubmit'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
