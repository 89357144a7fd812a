/*
 * Tab listener that keeps FragmentNewLeadsType's view pager in step with its tab row.
 */
package app.home.listeners;

import com.zenbenex.professional.activities.home.fragment.FragmentNewLeadsType;
import com.google.android.material.tabs.TabLayout;

/**
 * onTabSelected moves view_pager to the tab's position. The other two leave the pager unchanged.
 */
public class NewLeadsTabListener implements TabLayout.OnTabSelectedListener {
    public final FragmentNewLeadsType fragment;

    public NewLeadsTabListener(FragmentNewLeadsType fragmentNewLeadsType) {
        this.fragment = fragmentNewLeadsType;
    }

    /**
     * Reselecting the tab that is already shown needs no page change.
     */
    @Override
    public void onTabReselected(final TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        // Tab positions are used directly as pager page indexes, so the tab order must match the
        // page order.
        fragment.view_pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {

    }
}
