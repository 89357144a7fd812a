/*
 * Assigns every view field of an ongoing-lead row holder from the row's root view, casting each to
 * its declared class, including the two MaterialIconView icons. Every lookup is required, so an id
 * absent from the row layout, or a view of a different type, throws an IllegalStateException
 * naming the quoted field.
 */
package com.zenbenex.professional.activities.home.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenex.professional.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class OngoingLeadsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Called through ButterKnife.bind in the holder's constructor, before any row data is bound.
     */
    public OngoingLeadsRecyclerViewAdapter$ViewHolder_ViewBinding(OngoingLeadsRecyclerViewAdapter.ViewHolder viewHolder, View view) {

        viewHolder.textViewName = Utils.findRequiredViewAsType(view, R.id.textViewName, "field 'textViewName'", TextView.class);

        viewHolder.textViewBookingType = Utils.findRequiredViewAsType(view, R.id.textViewBookingType, "field 'textViewBookingType'", TextView.class);
        viewHolder.textViewBusinessService = Utils.findRequiredViewAsType(view, R.id.textViewBusinessService, "field 'textViewBusinessService'", TextView.class);
        viewHolder.textViewBusinessServiceId = Utils.findRequiredViewAsType(view, R.id.textViewBusinessServiceId, "field 'textViewBusinessServiceId'", TextView.class);

        viewHolder.textViewAddress = Utils.findRequiredViewAsType(view, R.id.textViewAddress, "field 'textViewAddress'", TextView.class);

        // The map and call icons are the click targets for OpenMapClickListener and
        // CallSupportClickListener in the adapter.
        viewHolder.materialIconMap = Utils.findRequiredViewAsType(view, R.id.materialIconMap, "field 'materialIconMap'", MaterialIconView.class);
        viewHolder.materialIconCall = Utils.findRequiredViewAsType(view, R.id.materialIconCall, "field 'materialIconCall'", MaterialIconView.class);

        viewHolder.textViewCreatedAt = Utils.findRequiredViewAsType(view, R.id.textViewCreatedAt, "field 'textViewCreatedAt'", TextView.class);

        viewHolder.textViewPrice = Utils.findRequiredViewAsType(view, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);

        viewHolder.textViewDistanceKm = Utils.findRequiredViewAsType(view, R.id.textViewDistanceKm, "field 'textViewDistanceKm'", TextView.class);

        viewHolder.textViewWorkingHour = Utils.findRequiredViewAsType(view, R.id.textViewWorkingHour, "field 'textViewWorkingHour'", TextView.class);

        viewHolder.textViewTimeAway = Utils.findRequiredViewAsType(view, R.id.textViewTimeAway, "field 'textViewTimeAway'", TextView.class);

        viewHolder.textViewBookingInfo = Utils.findRequiredViewAsType(view, R.id.textViewBookingInfo, "field 'textViewBookingInfo'", TextView.class);

        // Status text whose colour the adapter switches between gray_text and green_right.
        viewHolder.textViewOngoingLeadStatus = Utils.findRequiredViewAsType(view, R.id.textViewOngoingLeadStatus, "field 'textViewOngoingLeadStatus'", TextView.class);

        // Start and Cancel visibility is decided per lead status in the adapter, but both buttons
        // are looked up for every row.
        viewHolder.buttonStart = Utils.findRequiredViewAsType(view, R.id.buttonStart, "field 'buttonStart'", Button.class);

        viewHolder.buttonCancel = Utils.findRequiredViewAsType(view, R.id.buttonCancel, "field 'buttonCancel'", Button.class);

        // The row carries both a new-lead block and an ongoing block; both must resolve here even
        // though the adapter hides the new-lead one.
        viewHolder.linearLayoutNewLeadContent = Utils.findRequiredViewAsType(view, R.id.linearLayoutNewLeadContent, "field 'linearLayoutNewLeadContent'", LinearLayout.class);

        viewHolder.linearLayoutOngoingContent = Utils.findRequiredViewAsType(view, R.id.linearLayoutOngoingContent, "field 'linearLayoutOngoingContent'", LinearLayout.class);

        viewHolder.textViewNeedHelp = Utils.findRequiredViewAsType(view, R.id.textViewNeedHelp, "field 'textViewNeedHelp'", TextView.class);

        // The contract sick-request block, which the adapter shows only for lead type "3".
        viewHolder.linearLayoutContractSickMark = Utils.findRequiredViewAsType(view, R.id.linearLayoutContractSickMark, "field 'linearLayoutContractSickMark'", LinearLayout.class);

        // Field name and view id differ here: buttonSickRequest is filled from buttonAlreNex, the
        // same id its @BindView names, so a rename must change both places together.
        viewHolder.buttonSickRequest = Utils.findRequiredViewAsType(view, R.id.buttonAlreNex, "field 'buttonSickRequest'", Button.class);

    }

    @Override
    public void unbind() {

    }
}
