/*
 * Binds the toolbar of ChooseYourProfilePictureActivity and checks that the add-image icon is in
 * the layout.
 */
package com.zenbenex.professional.activities.profile;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import butterknife.internal.Utils;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class ChooseYourProfilePictureActivity_ViewBinding implements Unbinder {
    public ChooseYourProfilePictureActivity_ViewBinding(ChooseYourProfilePictureActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The result goes only into a local variable, so this lookup acts as a check: a missing or
        // wrongly typed materialIconAddProfileImage makes the bind throw.
        MaterialIconView materialIconAddProfileImage = Utils.findRequiredViewAsType(source, R.id.materialIconAddProfileImage, "field 'materialIconAddProfileImage'", MaterialIconView.class);
    }

    @Override
    public void unbind() {
    }
}
