/*
 * Connects the bound fields of MyAvailabilityActivity to layout views by id and type. Each lookup
 * uses findRequiredViewAsType, so the layout must contain every listed id, each with a matching
 * view class, or binding throws. unbind leaves the fields as they are.
 */
package com.zenbenex.professional.activities.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zenbenex.professional.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

public class MyAvailabilityActivity_ViewBinding implements Unbinder {


        public MyAvailabilityActivity_ViewBinding(MyAvailabilityActivity target, View view) {

        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.linearLayoutProgressBar = Utils.findRequiredViewAsType(view, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
        // The result is kept in a local and assigned to no field, but the lookup still requires a
        // LinearLayout with this id in the layout.
        LinearLayout linearLayoutProgressContent = Utils.findRequiredViewAsType(view, R.id.linearLayoutProgressContent, "field 'linearLayoutProgressContent'", LinearLayout.class);
        target.linearLayoutNoDataFound = Utils.findRequiredViewAsType(view, R.id.linearLayoutNoDataFound, "field 'linearLayoutNoDataFound'", LinearLayout.class);
        target.relativeLayoutData = Utils.findRequiredViewAsType(view, R.id.relativeLayoutData, "field 'relativeLayoutData'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linearLayoutFooterLoader = Utils.findRequiredViewAsType(view, R.id.linearLayoutFooterLoader, "field 'linearLayoutFooterLoader'", LinearLayout.class);
        // The floating button must be the Material FloatingActionButton class, because onCreate
        // attaches the add listener to it.
        target.fab_action = Utils.findRequiredViewAsType(view, R.id.fab_action, "field 'fab_action'", FloatingActionButton.class);
    }


        @Override
    public void unbind() {

    }


}
