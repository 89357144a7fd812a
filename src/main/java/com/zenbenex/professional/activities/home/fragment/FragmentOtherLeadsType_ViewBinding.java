/*
 * Binds FragmentOtherLeadsType's view_pager when ButterKnife.bind runs, and throws if the layout
 * lacks a ViewPager with that id. unbind does nothing.
 */
package com.zenbenex.professional.activities.home.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenex.professional.R;

public class FragmentOtherLeadsType_ViewBinding implements Unbinder {
    public FragmentOtherLeadsType_ViewBinding(FragmentOtherLeadsType target, View source) {
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
    }
}
