/*
 * Click handler that hands the profile fragment's activity to AppUtils.openPlayStore.
 */
package app.home.listeners;

import android.view.View;

import com.zenbenex.professional.activities.home.fragment.FragmentProfile;

import app.ui.AppUtils;

public class RateAppClickListener implements View.OnClickListener {
    public final FragmentProfile fragment;

    public RateAppClickListener(FragmentProfile fragmentProfile) {
        this.fragment = fragmentProfile;
    }

    @Override
    public void onClick(final View v) {
        // The activity, not the fragment, is the context passed on here.
        AppUtils.openPlayStore(fragment.activity);
    }
}
