/*
 * Hosts the ongoing and past leads tabs. onCreateView adds two tabs, builds an
 * OngoingLeadsPagerAdapter on the child fragment manager with that count, and links the pager and
 * tabs in both directions. Swipes update the tab through TabLayoutOnPageChangeListener, and tab
 * selections go to an OtherLeadsTabListener built on this fragment. The tab layout and adapter are
 * static, so each view creation replaces them for any code reading them.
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

import app.home.listeners.OtherLeadsTabListener;
import app.callbacks.leads.OngoingLeadsPagerAdapter;

public class FragmentOtherLeadsType extends Fragment {
   public FragmentOtherLeadsType() {
    }

    @BindView(R.id.view_pager)
    public ViewPager view_pager;
    /**
     * Static and overwritten on each onCreateView, so it refers to the latest view's tabs.
     */
    @SuppressLint("StaticFieldLeak")
    public static TabLayout tabLayout;
    @SuppressLint("StaticFieldLeak")
    public static OngoingLeadsPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_other_leads_type, container, false);
        ButterKnife.bind(this, view);

        tabLayout = view.findViewById(R.id.tab_layout);

        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText(getString(R.string.FragmentOtherLeadsType_Ongoing));
        // Only the first tab is selected, since the layout has no tabs only when the first one is
        // added.
        tabLayout.addTab(tab1, tabLayout.getTabCount() == 0);

        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText(getString(R.string.FragmentOtherLeadsType_Past));
        tabLayout.addTab(tab2, tabLayout.getTabCount() == 0);


        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Gets the number of tabs in the layout now, two when the inflated layout adds none.
        pagerAdapter = new OngoingLeadsPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount());

        // The pages belong to this view's child fragments, which do not outlive it, so the pager keeps
        // no state to restore when the tab is shown again.
        view_pager.setSaveEnabled(false);
        view_pager.setAdapter(pagerAdapter);
        // The limit of 2 exceeds the one other page, so both page fragments stay alive once
        // created.
        view_pager.setOffscreenPageLimit(2);
        view_pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new OtherLeadsTabListener(this));
        return view;
    }

}
