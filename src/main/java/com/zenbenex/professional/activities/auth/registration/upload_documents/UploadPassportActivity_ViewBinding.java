/*
 * Wires the passport screen's toolbar and two text views to views in the inflated layout. Binding
 * fails if a looked-up view is missing or of the wrong type.
 */
package com.zenbenex.professional.activities.auth.registration.upload_documents;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import butterknife.internal.Utils;

public class UploadPassportActivity_ViewBinding implements Unbinder {

    public UploadPassportActivity_ViewBinding(UploadPassportActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The result is kept nowhere. The call still makes binding require a LinearLayout with id
        // linearLayoutProgressBar.
        LinearLayout linearLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
        target.textViewNumber = Utils.findRequiredViewAsType(source, R.id.textViewNumber, "field 'textViewNumber'", TextView.class);
        target.textViewExpiryDate = Utils.findRequiredViewAsType(source, R.id.textViewExpiryDate, "field 'textViewExpiryDate'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
