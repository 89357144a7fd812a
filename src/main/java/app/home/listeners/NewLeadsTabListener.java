package app.home.listeners;

import com.zenbenex.professional.activities.home.fragment.FragmentNewLeadsType;
import com.google.android.material.tabs.TabLayout;

/**
 * b moves view_pager to item tab.d. a and c leave the pager unchanged.
 */
public class NewLeadsTabListener implements TabLayout.c_2 {
    public final FragmentNewLeadsType fragment;

    public NewLeadsTabListener(FragmentNewLeadsType fragmentNewLeadsType) {
        this.fragment = fragmentNewLeadsType;
    }

    @Override
    public void a(final TabLayout.f_2 listener) {

    }

    @Override
    public void b(final TabLayout.f_2 tab) {
        fragment.view_pager.setCurrentItem(tab.d);
    }

    @Override
    public void c(final TabLayout.f_2 paramFragment) {

    }
}
