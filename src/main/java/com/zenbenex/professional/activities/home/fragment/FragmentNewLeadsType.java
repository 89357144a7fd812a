/*
 * Hosts the new-leads tabs. onCreateView adds three tabs, builds a pager adapter on the child
 * fragment manager with the tab count, and links the ViewPager and TabLayout: swipes move the tab
 * selection through TabLayoutOnPageChangeListener, and tab selections go to a NewLeadsTabListener
 * built on this fragment. The tab layout and pager adapter sit in static fields, so each view
 * creation overwrites them, and other code can reach the latest ones without a reference to the
 * fragment.
 */
package com.zenbenex.professional.activities.home.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbenex.professional.R;
import com.google.android.material.tabs.TabLayout;

import app.home.listeners.NewLeadsTabListener;
import app.callbacks.leads.NewLeadsPagerAdapter;

public class FragmentNewLeadsType extends Fragment {
    public FragmentNewLeadsType() {
    }

    @BindView(R.id.view_pager)
    public
    ViewPager view_pager;
    /**
     * Static and set on each onCreateView, so it always refers to the most recently created view's
     * tabs.
     */
    @SuppressLint("StaticFieldLeak")
    public static TabLayout tabLayout;
    @SuppressLint("StaticFieldLeak")
    public static NewLeadsPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_new_leads_type, container, false);
        ButterKnife.bind(this, view);

        tabLayout = view.findViewById(R.id.tab_layout);

        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText(getString(R.string.FragmentNewLeadsType_Instant));
        // The second argument selects the tab only while the layout has no tabs, so only the first
        // tab added ends up selected.
        tabLayout.addTab(tab1, tabLayout.getTabCount() == 0);

        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText(getString(R.string.FragmentNewLeadsType_Schedule));
        tabLayout.addTab(tab2, tabLayout.getTabCount() == 0);

        TabLayout.Tab tab3 = tabLayout.newTab();
        tab3.setText(getString(R.string.FragmentNewLeadsType_Contract));
        tabLayout.addTab(tab3, tabLayout.getTabCount() == 0);

        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Gets the number of tabs now in the layout, which is three when the inflated layout
        // declares none of its own.
        pagerAdapter = new NewLeadsPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount());

        // The pages belong to this view's child fragments, which do not outlive it, so the pager keeps
        // no state to restore when the tab is shown again.
        view_pager.setSaveEnabled(false);
        view_pager.setAdapter(pagerAdapter);
        // ViewPager keeps this many pages on each side of the current one, so with three pages
        // every page fragment stays alive once created.
        view_pager.setOffscreenPageLimit(2);
        view_pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new NewLeadsTabListener(this));
        return view;
    }

}
