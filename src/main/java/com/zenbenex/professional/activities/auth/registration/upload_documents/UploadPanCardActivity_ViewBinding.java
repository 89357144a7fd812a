package com.zenbenex.professional.activities.auth.registration.upload_documents;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import d.b.a;

/**
 * Fills the three view fields that onCreate uses without null checks; each id must exist in the
 * activity's layout.
 */
public class UploadPanCardActivity_ViewBinding implements Unbinder {

    public UploadPanCardActivity_ViewBinding(UploadPanCardActivity target, View source) {
        target.toolbar = a.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        LinearLayout linearLayoutProgressBar = a.a(source, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
        target.textViewNumber = a.a(source, R.id.textViewNumber, "field 'textViewNumber'", TextView.class);
        target.textViewExpiryDate = a.a(source, R.id.textViewExpiryDate, "field 'textViewExpiryDate'", TextView.class);
    }

}
