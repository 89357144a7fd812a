/*
 * Wires one row of the business category list: the constructor finds the checkbox and both text
 * views in the inflated row by id and type, and stores them on the holder so onBindViewHolder can
 * fill them.
 */
package com.zenbenex.professional.activities.auth.registration.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenex.professional.R;

public class BusinessRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Each lookup throws at construction if the row layout lacks the id or holds a different view
   * type, so every id here must exist in the row layout.
   */
  public BusinessRecyclerViewAdapter$ViewHolder_ViewBinding(BusinessRecyclerViewAdapter.ViewHolder target, View source) {
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.textViewFieldItem = Utils.findRequiredViewAsType(source, R.id.textViewFieldItem, "field 'textViewFieldItem'", TextView.class);
    target.textViewFieldItem2 = Utils.findRequiredViewAsType(source, R.id.textViewFieldItem2, "field 'textViewFieldItem2'", TextView.class);
    LinearLayout outerLinearLayout = Utils.findRequiredViewAsType(source, R.id.outerLinearLayout, "field 'outerLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
