/*
 * Assigns the profile-photo layout's toolbar to the activity's bound field, resolving views by id
 * and type within the given view.
 */
package com.zenbenex.professional.activities.auth.registration.upload_documents;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import butterknife.internal.Utils;

public class UploadProfilePhotosActivity_ViewBinding implements Unbinder {
    public UploadProfilePhotosActivity_ViewBinding(UploadProfilePhotosActivity activity, View view) {
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The progress-bar layout is looked up but not stored on the activity.
        Utils.findRequiredViewAsType(view, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
    }

    /**
     * Leaves the toolbar field assigned.
     */
    @Override
    public void unbind() {
    }
}
