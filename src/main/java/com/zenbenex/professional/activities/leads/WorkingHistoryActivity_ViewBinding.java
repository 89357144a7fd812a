/*
 * Fills WorkingHistoryActivity's view fields from the root view that ButterKnife.bind passes in.
 * The activity's onCreate can use those fields right after binding, starting with the progress
 * bar.
 */
package com.zenbenex.professional.activities.leads;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenex.professional.R;

/**
 * @noinspection ALL
 */
public class WorkingHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Every lookup is required: a missing id or a view of another type makes construction throw, and
   * onCreate fails with it.
   */
  public WorkingHistoryActivity_ViewBinding(WorkingHistoryActivity target, View source) {
    target.linearLayoutDialogCloseOuter = Utils.findRequiredViewAsType(source, R.id.linearLayoutDialogCloseOuter, "field 'linearLayoutDialogCloseOuter'", LinearLayout.class);
    target.linearLayoutCloseDialogRegion = Utils.findRequiredViewAsType(source, R.id.linearLayoutCloseDialogRegion, "field 'linearLayoutCloseDialogRegion'", LinearLayout.class);
    target.linearLayoutFooterLoader = Utils.findRequiredViewAsType(source, R.id.linearLayoutFooterLoader, "field 'linearLayoutFooterLoader'", LinearLayout.class);
    target.linearLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
    // This view has no field on the activity, yet its lookup is still required, so the layout must
    // keep this id.
    LinearLayout linearLayoutProgressContent = Utils.findRequiredViewAsType(source, R.id.linearLayoutProgressContent, "field 'linearLayoutProgressContent'", LinearLayout.class);
    target.linearLayoutNoDataFound = Utils.findRequiredViewAsType(source, R.id.linearLayoutNoDataFound, "field 'linearLayoutNoDataFound'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.relativeLayoutData = Utils.findRequiredViewAsType(source, R.id.relativeLayoutData, "field 'relativeLayoutData'", RelativeLayout.class);
    target.buttonStartWorkForToday = Utils.findRequiredViewAsType(source, R.id.buttonStartWorkForToday, "field 'buttonStartWorkForToday'", Button.class);
    target.buttonContractDateEnded = Utils.findRequiredViewAsType(source, R.id.buttonContractDateEnded, "field 'buttonContractDateEnded'", Button.class);
    target.textViewWorkHistoryTodayStatus = Utils.findRequiredViewAsType(source, R.id.textViewWorkHistoryTodayStatus, "field 'textViewWorkHistoryTodayStatus'", TextView.class);
    target.linearLayoutActions = Utils.findRequiredViewAsType(source, R.id.linearLayoutActions, "field 'linearLayoutActions'", LinearLayout.class);
  }

  /**
   * Nothing is cleared here, so the activity's fields keep their view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
