package com.zenbenex.professional.activities.auth.registration.upload_documents;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import d.b.a;

/**
 * Fills the activity's toolbar, textViewNumber and textViewExpiryDate from the given view. Each id
 * must exist in activity_upload_police_documents.
 */
public class UploadPoliceDocumentsActivity_ViewBinding implements Unbinder {
    public UploadPoliceDocumentsActivity_ViewBinding(UploadPoliceDocumentsActivity uploadPoliceDocumentsActivity, View view) {
        uploadPoliceDocumentsActivity.toolbar = a.a(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        a.a(view, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
        uploadPoliceDocumentsActivity.textViewNumber = a.a(view, R.id.textViewNumber, "field 'textViewNumber'", TextView.class);
        uploadPoliceDocumentsActivity.textViewExpiryDate = a.a(view, R.id.textViewExpiryDate, "field 'textViewExpiryDate'", TextView.class);
    }
}
