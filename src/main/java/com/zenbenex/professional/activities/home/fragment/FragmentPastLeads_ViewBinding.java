/*
 * Binds FragmentPastLeads' view fields from its inflated layout. The constructor looks up each id
 * in source and assigns the typed view to the matching public field of target, and unbind leaves
 * those fields as they are.
 */
package com.zenbenex.professional.activities.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenex.professional.R;

public class FragmentPastLeads_ViewBinding implements Unbinder {
  /**
   * Utils.findRequiredViewAsType throws when an id is missing from source or the view is of
   * another type, and its message names the field. A layout without these ids therefore fails
   * here.
   */
  public FragmentPastLeads_ViewBinding(FragmentPastLeads target, View source) {
    target.linearLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
    LinearLayout progressContent = Utils.findRequiredViewAsType(source, R.id.linearLayoutProgressContent, "field 'linearLayoutProgressContent'", LinearLayout.class);
    target.linearLayoutNoDataFound = Utils.findRequiredViewAsType(source, R.id.linearLayoutNoDataFound, "field 'linearLayoutNoDataFound'", LinearLayout.class);
    target.relativeLayoutData = Utils.findRequiredViewAsType(source, R.id.relativeLayoutData, "field 'relativeLayoutData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linearLayoutFooterLoader = Utils.findRequiredViewAsType(source, R.id.linearLayoutFooterLoader, "field 'linearLayoutFooterLoader'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
