/*
 * ButterKnife binding for ImageSliderActivity. It assigns the back and image ImageViews from the
 * given root view, and fails if either id is missing or has the wrong type.
 */
package com.zenbenex.professional.activities.util_activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import butterknife.internal.Utils;

public class ImageSliderActivity_ViewBinding implements Unbinder {
    public ImageSliderActivity_ViewBinding(ImageSliderActivity target, View source) {
        target.imageViewBack = Utils.findRequiredViewAsType(source, R.id.imageViewBack, "field 'imageViewBack'", ImageView.class);
        target.imageViewImage = Utils.findRequiredViewAsType(source, R.id.imageViewImage, "field 'imageViewImage'", ImageView.class);
    }

    /**
     * Does nothing, so the bound fields are not cleared.
     */
    @Override
    public void unbind() {
    }
}
