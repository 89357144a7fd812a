/*
 * ButterKnife binding for UpdateAppActivity. It assigns the Cancel and Update buttons from the
 * root view, and fails fast if either id is missing or has the wrong type.
 */
package com.zenbenex.professional.activities.util_activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import butterknife.internal.Utils;

public class UpdateAppActivity_ViewBinding implements Unbinder {
    public UpdateAppActivity_ViewBinding(UpdateAppActivity target, View source) {
        target.buttonCancel = Utils.findRequiredViewAsType(source, R.id.buttonCancel, "field 'buttonCancel'", Button.class);
        target.buttonUpdate = Utils.findRequiredViewAsType(source, R.id.buttonUpdate, "field 'buttonUpdate'", Button.class);
    }

    /**
     * Leaves both button fields set.
     */
    @Override
    public void unbind() {
    }
}
