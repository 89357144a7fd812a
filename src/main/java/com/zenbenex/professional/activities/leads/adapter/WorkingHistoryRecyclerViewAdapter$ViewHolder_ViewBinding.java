package com.zenbenex.professional.activities.leads.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenex.professional.R;

public class WorkingHistoryRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkingHistoryRecyclerViewAdapter.ViewHolder target;

  public WorkingHistoryRecyclerViewAdapter$ViewHolder_ViewBinding(WorkingHistoryRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;
    target.textViewWorkingDate = Utils.findRequiredViewAsType(source, R.id.textViewWorkingDate, "field 'textViewWorkingDate'", TextView.class);
    target.textViewStartTime = Utils.findRequiredViewAsType(source, R.id.textViewStartTime, "field 'textViewStartTime'", TextView.class);
    target.textViewEndTime = Utils.findRequiredViewAsType(source, R.id.textViewEndTime, "field 'textViewEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkingHistoryRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewWorkingDate = null;
    target.textViewStartTime = null;
    target.textViewEndTime = null;
  }
}
