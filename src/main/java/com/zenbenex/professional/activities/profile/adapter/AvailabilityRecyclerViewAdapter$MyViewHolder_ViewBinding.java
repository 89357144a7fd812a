/*
 * Fills the three TextView fields of an AvailabilityRecyclerViewAdapter.MyViewHolder from an
 * inflated item view, throwing if an id is missing or of the wrong type.
 */
package com.zenbenex.professional.activities.profile.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import butterknife.internal.Utils;

public class AvailabilityRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public AvailabilityRecyclerViewAdapter$MyViewHolder_ViewBinding(AvailabilityRecyclerViewAdapter.MyViewHolder holder, View view) {
        // The outer layout is looked up only so that a layout without it fails; the result is
        // stored in no field.
        Utils.findRequiredViewAsType(view, R.id.linearLayoutOuter, "field 'linearLayoutOuter'", LinearLayout.class);
        holder.textStartTime = Utils.findRequiredViewAsType(view, R.id.textStartTime, "field 'textStartTime'", TextView.class);
        holder.textEndTime = Utils.findRequiredViewAsType(view, R.id.textEndTime, "field 'textEndTime'", TextView.class);
        holder.textViewDelete = Utils.findRequiredViewAsType(view, R.id.textViewDelete, "field 'textViewDelete'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
