/*
 * Full-screen image view with a back arrow. onCreate inflates the layout and lets ButterKnife fill
 * the two image fields. Nothing here sets an image or a click listener. attachBaseContext applies
 * only the ViewPump font wrapper.
 */
package com.zenbenex.professional.activities.util_activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbenex.professional.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Full-screen image with a back arrow.
 */
public class ImageSliderActivity extends AppCompatActivity {

    @BindView(R.id.imageViewBack) public ImageView imageViewBack;
    @BindView(R.id.imageViewImage) public ImageView imageViewImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_slider);
        // bind must follow setContentView, because it looks the views up in the inflated layout;
        // before it runs, both fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // No stored language is applied here; only the font interception wraps the context.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

}
