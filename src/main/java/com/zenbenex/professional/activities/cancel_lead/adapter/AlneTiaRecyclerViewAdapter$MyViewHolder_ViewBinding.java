package com.zenbenex.professional.activities.cancel_lead.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import d.b.a;

public class AlneTiaRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Fills both holder fields by id from the row view. The quoted names identify each field in
   * lookup messages.
   */
  public AlneTiaRecyclerViewAdapter$MyViewHolder_ViewBinding(AlneTiaRecyclerViewAdapter.MyViewHolder target,
      View source) {
    target.linearLayoutOuter = a.a(source, R.id.linearLayoutOuter, "field 'linearLayoutOuter'", LinearLayout.class);
    target.textViewText = a.a(source, R.id.textViewText, "field 'textViewText'", TextView.class);
  }
}
