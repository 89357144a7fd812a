/*
 * Assigns the police-document layout's views to the activity's bound fields, resolving each by id
 * and type inside the view passed to the constructor.
 */
package com.zenbenex.professional.activities.auth.registration.upload_documents;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import butterknife.internal.Utils;

public class UploadPoliceDocumentsActivity_ViewBinding implements Unbinder {
    /**
     * onCreate passes the window's decor view, so every id is searched in the whole inflated
     * layout.
     */
    public UploadPoliceDocumentsActivity_ViewBinding(UploadPoliceDocumentsActivity uploadPoliceDocumentsActivity, View view) {
        uploadPoliceDocumentsActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The progress-bar layout is looked up without being stored on the activity.
        Utils.findRequiredViewAsType(view, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
        uploadPoliceDocumentsActivity.textViewNumber = Utils.findRequiredViewAsType(view, R.id.textViewNumber, "field 'textViewNumber'", TextView.class);
        uploadPoliceDocumentsActivity.textViewExpiryDate = Utils.findRequiredViewAsType(view, R.id.textViewExpiryDate, "field 'textViewExpiryDate'", TextView.class);
    }

    /**
     * Leaves the activity's fields assigned.
     */
    @Override
    public void unbind() {
    }
}
