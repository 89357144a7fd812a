package com.zenbenex.professional.activities.profile;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import butterknife.internal.Utils;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class ChooseYourProfilePictureActivity_ViewBinding implements Unbinder {
    private ChooseYourProfilePictureActivity target;

    /**
     * Only toolbar is assigned to the activity.
     */
    public ChooseYourProfilePictureActivity_ViewBinding(ChooseYourProfilePictureActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        MaterialIconView materialIconAddProfileImage = Utils.findRequiredViewAsType(source, R.id.materialIconAddProfileImage, "field 'materialIconAddProfileImage'", MaterialIconView.class);
    }

    @Override
    public void unbind() {
        ChooseYourProfilePictureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
