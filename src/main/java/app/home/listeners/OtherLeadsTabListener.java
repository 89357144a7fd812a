package app.home.listeners;

import com.zenbenex.professional.activities.home.fragment.FragmentOtherLeadsType;
import com.google.android.material.tabs.TabLayout;

/**
 * b moves view_pager to item tab.d. a and c leave the pager unchanged.
 */
public class OtherLeadsTabListener implements TabLayout.c_2 {
    public final FragmentOtherLeadsType fragment;

    public OtherLeadsTabListener(FragmentOtherLeadsType otherLeadsType) {
        this.fragment = otherLeadsType;
    }

    @Override
    public void a(final TabLayout.f_2 listener) {

    }

    @Override
    public void b(final TabLayout.f_2 tab) {
        fragment.view_pager.setCurrentItem(tab.d);
    }

    @Override
    public void c(final TabLayout.f_2 listener) {

    }
}
