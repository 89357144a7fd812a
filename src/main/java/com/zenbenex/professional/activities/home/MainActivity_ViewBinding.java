/*
 * Assigns frame_main and main_nav on a MainActivity from the given root view, each cast to its
 * declared class; a view missing from the layout or of another type makes findRequiredViewAsType
 * throw IllegalStateException.
 */
package com.zenbenex.professional.activities.home;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenex.professional.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity_ViewBinding(MainActivity activity, View view) {

        activity.frame_main = Utils.findRequiredViewAsType(view, R.id.frame_main, "field 'frame_main'", FrameLayout.class);
        activity.main_nav = Utils.findRequiredViewAsType(view, R.id.main_nav, "field 'main_nav'", BottomNavigationView.class);

    }

    @Override
    public void unbind() {

    }
}
