/*
 * Binds the document hub's toolbar, continue button and progress bar layout to the activity's
 * fields by id, throwing if any is missing or of another type.
 */
package com.zenbenex.professional.activities.auth.registration.upload_documents;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenex.professional.R;

public class UploadDocumentActivity_ViewBinding implements Unbinder {
  /**
   * Runs from ButterKnife.bind in onCreate, before any of these fields is used.
   */
  public UploadDocumentActivity_ViewBinding(UploadDocumentActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.buttonContinue = Utils.findRequiredViewAsType(source, R.id.buttonContinue, "field 'buttonContinue'", Button.class);
    target.linearLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
