package com.zenbenex.professional.activities.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenex.professional.R;

public class FragmentOngoingLeads_ViewBinding implements Unbinder {

    public FragmentOngoingLeads_ViewBinding(FragmentOngoingLeads target, View source) {
        target.linearLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
        Utils.findRequiredViewAsType(source, R.id.linearLayoutProgressContent, "field 'linearLayoutProgressContent'", LinearLayout.class);
        target.linearLayoutNoDataFound = Utils.findRequiredViewAsType(source, R.id.linearLayoutNoDataFound, "field 'linearLayoutNoDataFound'", LinearLayout.class);
        target.relativeLayoutData = Utils.findRequiredViewAsType(source, R.id.relativeLayoutData, "field 'relativeLayoutData'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linearLayoutFooterLoader = Utils.findRequiredViewAsType(source, R.id.linearLayoutFooterLoader, "field 'linearLayoutFooterLoader'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
