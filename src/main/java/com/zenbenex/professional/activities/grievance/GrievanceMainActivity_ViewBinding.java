/*
 * Fills the activity's toolbar, both searchable spinners, the query field and the submit button by
 * looking up each id under the given root. findRequiredViewAsType throws when any view is missing
 * or has a different type, and names the field in its message. A layout change that drops or
 * retypes one of these ids therefore fails at bind time. unbind is empty and leaves every field
 * assigned.
 */
package com.zenbenex.professional.activities.grievance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenbenex.professional.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import butterknife.internal.Utils;

public class GrievanceMainActivity_ViewBinding implements Unbinder {
  public GrievanceMainActivity_ViewBinding(GrievanceMainActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spinnerGrievanceType = Utils.findRequiredViewAsType(source, R.id.spinnerGrievanceType, "field 'spinnerGrievanceType'", SearchableSpinner.class);
    target.spinnerGrievanceFor = Utils.findRequiredViewAsType(source, R.id.spinnerGrievanceFor, "field 'spinnerGrievanceFor'", SearchableSpinner.class);
    target.editTextQuery = Utils.findRequiredViewAsType(source, R.id.editTextQuery, "field 'editTextQuery'", EditText.class);
    target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.buttonSubmit, "field 'buttonSubmit'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
