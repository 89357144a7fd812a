/*
 * Finds the outer row layout and its text view by id in the given row view and assigns them to the
 * holder's fields. A missing or wrongly typed view makes findRequiredViewAsType throw, and unbind
 * clears nothing.
 */
package com.zenbenex.professional.activities.cancel_lead.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import butterknife.internal.Utils;

public class CancelLeadRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public CancelLeadRecyclerViewAdapter$MyViewHolder_ViewBinding(CancelLeadRecyclerViewAdapter.MyViewHolder target,
      View source) {
    target.linearLayoutOuter = Utils.findRequiredViewAsType(source, R.id.linearLayoutOuter, "field 'linearLayoutOuter'", LinearLayout.class);
    target.textViewText = Utils.findRequiredViewAsType(source, R.id.textViewText, "field 'textViewText'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
