/*
 * Assigns each view field of a new-lead row holder from the row's root view, pairing every field
 * with the id of the same name and casting it to the declared widget class. Each lookup is
 * required, so an id missing from the row layout, or a view of another type, throws an
 * IllegalStateException that names the quoted field.
 */
package com.zenbenex.professional.activities.home.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenex.professional.R;

public class NewLeadsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Reached through ButterKnife.bind in the holder's constructor, so all fields are set before
     * onBindViewHolder reads them.
     */
    public NewLeadsRecyclerViewAdapter$ViewHolder_ViewBinding(NewLeadsRecyclerViewAdapter.ViewHolder viewHolder, View view) {

        viewHolder.textViewName = Utils.findRequiredViewAsType(view, R.id.textViewName, "field 'textViewName'", TextView.class);

        viewHolder.textViewBookingType = Utils.findRequiredViewAsType(view, R.id.textViewBookingType, "field 'textViewBookingType'", TextView.class);
        viewHolder.textViewBusinessService = Utils.findRequiredViewAsType(view, R.id.textViewBusinessService, "field 'textViewBusinessService'", TextView.class);

        viewHolder.textViewCreatedAt = Utils.findRequiredViewAsType(view, R.id.textViewCreatedAt, "field 'textViewCreatedAt'", TextView.class);

        viewHolder.textViewPrice = Utils.findRequiredViewAsType(view, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);

        viewHolder.textViewDistanceKm = Utils.findRequiredViewAsType(view, R.id.textViewDistanceKm, "field 'textViewDistanceKm'", TextView.class);

        viewHolder.textViewWorkingHour = Utils.findRequiredViewAsType(view, R.id.textViewWorkingHour, "field 'textViewWorkingHour'", TextView.class);

        viewHolder.textViewTimeAway = Utils.findRequiredViewAsType(view, R.id.textViewTimeAway, "field 'textViewTimeAway'", TextView.class);

        viewHolder.textViewBookingInfo = Utils.findRequiredViewAsType(view, R.id.textViewBookingInfo, "field 'textViewBookingInfo'", TextView.class);

        // Both buttons get new click listeners on every bind, so each row needs them resolved
        // here.
        viewHolder.buttonAccept = Utils.findRequiredViewAsType(view, R.id.buttonAccept, "field 'buttonAccept'", Button.class);

        viewHolder.buttonReject = Utils.findRequiredViewAsType(view, R.id.buttonReject, "field 'buttonReject'", Button.class);

        // onBindViewHolder sets this block visible on every bind.
        viewHolder.linearLayoutNewLeadContent = Utils.findRequiredViewAsType(view, R.id.linearLayoutNewLeadContent, "field 'linearLayoutNewLeadContent'", LinearLayout.class);

    }

    @Override
    public void unbind() {

    }
}
