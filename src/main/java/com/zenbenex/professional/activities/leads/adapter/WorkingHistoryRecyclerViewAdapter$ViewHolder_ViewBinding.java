/*
 * Fills the three text fields of a working-history row holder by looking up each id in the row
 * view passed in.
 */
package com.zenbenex.professional.activities.leads.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenex.professional.R;

public class WorkingHistoryRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * findRequiredViewAsType throws when an id is missing from source or the view is not a TextView;
   * the quoted text names the field in that message.
   */
  public WorkingHistoryRecyclerViewAdapter$ViewHolder_ViewBinding(WorkingHistoryRecyclerViewAdapter.ViewHolder target,
      View source) {
    target.textViewWorkingDate = Utils.findRequiredViewAsType(source, R.id.textViewWorkingDate, "field 'textViewWorkingDate'", TextView.class);
    target.textViewStartTime = Utils.findRequiredViewAsType(source, R.id.textViewStartTime, "field 'textViewStartTime'", TextView.class);
    target.textViewEndTime = Utils.findRequiredViewAsType(source, R.id.textViewEndTime, "field 'textViewEndTime'", TextView.class);
  }

  /**
   * Nothing is released; the holder keeps its views.
   */
  @Override
  public void unbind() {
  }
}
