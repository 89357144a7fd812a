/*
 * Fills the Aadhaar activity's toolbar, number and expiry date fields from its content view. It
 * looks up each view by id and type, and this must happen before onCreate configures the toolbar.
 */
package com.zenbenex.professional.activities.auth.registration.upload_documents;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenex.professional.R;

public class UploadAadhaarCardActivity_ViewBinding implements Unbinder {
  /**
   * Every lookup here throws if the layout lacks the id or the view has another type, so the
   * layout must contain all four views.
   */
  public UploadAadhaarCardActivity_ViewBinding(UploadAadhaarCardActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    LinearLayout linearLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
    target.textViewNumber = Utils.findRequiredViewAsType(source, R.id.textViewNumber, "field 'textViewNumber'", TextView.class);
    target.textViewExpiryDate = Utils.findRequiredViewAsType(source, R.id.textViewExpiryDate, "field 'textViewExpiryDate'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
