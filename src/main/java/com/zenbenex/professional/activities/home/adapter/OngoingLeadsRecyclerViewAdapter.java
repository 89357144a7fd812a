/*
 * Shows accepted leads as rows of ongoing_leads_layout_recycler_item, which holds both a new-lead
 * and an ongoing block; binding hides the first and shows the second. onBindViewHolder fills the
 * texts from the Lead, then uses lead_type and lead_status to choose the label colour, the
 * sick-request row, and which of Start and Cancel appear with which label. Each bind attaches new
 * listeners that receive this adapter; all but the support-call listener also receive the lead, so
 * they act on the row's current lead.
 */
package com.zenbenex.professional.activities.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbenex.professional.R;
import com.zenbenex.professional.models.leads.Lead;

import app.callbacks.leads.CallSupportClickListener;
import app.callbacks.leads.CancelLeadClickListener;
import app.callbacks.leads.GrievanceClickListener;
import app.callbacks.leads.OpenMapClickListener;
import app.callbacks.leads.SickRequestClickListener;
import app.callbacks.leads.StartWorkingClickListener;
import app.ui.AppUtils;

import java.util.ArrayList;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class OngoingLeadsRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list, used as is: position i in onBindViewHolder indexes it directly, and
     * getItemCount reports its size.
     */
    public ArrayList<Lead> leads;

    public Context context;
    /**
     * Source of the label strings and colours used while binding.
     */
    public Activity activity;

    public OngoingLeadsRecyclerViewAdapter(ArrayList<Lead> leads, Context context, Activity activity) {

        this.leads = leads;
        this.context = context;
        this.activity = activity;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ongoing_leads_layout_recycler_item, viewGroup, false);

        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {

        ViewHolder holderItem = (ViewHolder) viewHolder;

        final Lead lead = leads.get(i);

        // Both visibilities are set on every bind, so a recycled holder never keeps the other
        // block's state.
        holderItem.linearLayoutNewLeadContent.setVisibility(View.GONE);
        holderItem.linearLayoutOngoingContent.setVisibility(View.VISIBLE);

        holderItem.textViewBookingType.setText(lead.getLead_type_text());
        holderItem.textViewName.setText(lead.getCustomer_name());
        // The localised label and the value are joined directly, so any spacing must come from the
        // string resource; with id 42, the id line reads as that label followed by 42.
        holderItem.textViewBusinessService.setText(activity.getString(R.string.OngoingLeadsRecyclerViewAdapter_service) + lead.getBusiness_category_text());
        holderItem.textViewBusinessServiceId.setText(activity.getString(R.string.OngoingLeadsRecyclerViewAdapter_service_id) + lead.getId());
        holderItem.textViewAddress.setText(lead.getAddress());
        holderItem.textViewCreatedAt.setText(lead.getCreated_at());
        holderItem.textViewPrice.setText(lead.getService_provider_actual_total());
        holderItem.textViewDistanceKm.setText(lead.getApprox_distance());
        holderItem.textViewWorkingHour.setText(lead.getApprox_duration());
        holderItem.textViewTimeAway.setText(lead.getApprox_time_to_reach());

        AppUtils.setHtmlText(holderItem.textViewBookingInfo, lead.getBooking_type_custom_text());

        holderItem.textViewOngoingLeadStatus.setText(lead.getLead_status_text());
        // Reset to hidden on every bind because holders are recycled: a holder that last showed a
        // type "3" lead would otherwise keep the sick-request row for the next lead.
        holderItem.linearLayoutContractSickMark.setVisibility(View.GONE);

        // getLead_type and getLead_status must not return null, as equalsIgnoreCase is called on
        // them.
        if (lead.getLead_type().equalsIgnoreCase("1")) {
            holderItem.textViewBookingType.setTextColor(activity.getResources().getColor(R.color.instant_lead));
        } else if (lead.getLead_type().equalsIgnoreCase("2")) {
            holderItem.textViewBookingType.setTextColor(activity.getResources().getColor(R.color.schedule_lead));
        } else if (lead.getLead_type().equalsIgnoreCase("3")) {
            holderItem.textViewBookingType.setTextColor(activity.getResources().getColor(R.color.contract_lead));
            holderItem.linearLayoutContractSickMark.setVisibility(View.VISIBLE);
            // Set only for type "3". On other types the row is gone, so the button inside cannot
            // be tapped even if the holder still carries an older listener.
            holderItem.buttonSickRequest.setOnClickListener(new SickRequestClickListener(OngoingLeadsRecyclerViewAdapter.this, lead));
        }

        // With status "1" and type "3", Start shows labelled as view contract and Cancel is
        // hidden. With status "1" and another type, both show and Start reads start working; with
        // status "1" the status text is gray. Any other status hides both and colours the status
        // green. Every branch sets visibility, so recycled holders never keep stale buttons.
        if (lead.getLead_status().equalsIgnoreCase("1")) {
            holderItem.buttonStart.setVisibility(View.VISIBLE);
            holderItem.buttonCancel.setVisibility(View.VISIBLE);
            holderItem.textViewOngoingLeadStatus.setTextColor(activity.getResources().getColor(R.color.gray_text));
            if (lead.getLead_type().equalsIgnoreCase("3")) {
                holderItem.buttonStart.setText(activity.getString(R.string.OngoingLeadsRecyclerViewAdapter_view_contract));
                holderItem.buttonCancel.setVisibility(View.GONE);
            } else {
                holderItem.buttonStart.setText(activity.getString(R.string.OngoingLeadsRecyclerViewAdapter_start_working));
            }
        } else {
            holderItem.textViewOngoingLeadStatus.setTextColor(activity.getResources().getColor(R.color.green_right));
            holderItem.buttonStart.setVisibility(View.GONE);
            holderItem.buttonCancel.setVisibility(View.GONE);
            if (lead.getLead_type().equalsIgnoreCase("3")) {
                holderItem.buttonStart.setText(activity.getString(R.string.OngoingLeadsRecyclerViewAdapter_view_contract));
            } else {
                holderItem.buttonStart.setText(activity.getString(R.string.OngoingLeadsRecyclerViewAdapter_start_working));
            }
        }

        // Listeners are attached whether or not the buttons are visible; a hidden button receives
        // no taps.
        holderItem.buttonStart.setOnClickListener(new StartWorkingClickListener(OngoingLeadsRecyclerViewAdapter.this, lead));

        holderItem.buttonCancel.setOnClickListener(new CancelLeadClickListener(OngoingLeadsRecyclerViewAdapter.this, lead));


        holderItem.materialIconMap.setOnClickListener(new OpenMapClickListener(OngoingLeadsRecyclerViewAdapter.this, lead));

        holderItem.textViewNeedHelp.setOnClickListener(new GrievanceClickListener(OngoingLeadsRecyclerViewAdapter.this, lead));

        // The support-call listener gets only the adapter, not the lead.
        holderItem.materialIconCall.setOnClickListener(new CallSupportClickListener(OngoingLeadsRecyclerViewAdapter.this));

    }

    /**
     * Reports the size of leads, the same list onBindViewHolder indexes.
     */
    @Override
    public int getItemCount() {
        return leads.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor; buttonSickRequest comes from the
     * view with id buttonAlreNex.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewName)
        public TextView textViewName;

        @BindView(R.id.textViewBookingType)
        public TextView textViewBookingType;

        @BindView(R.id.textViewBusinessService)
        public TextView textViewBusinessService;

        @BindView(R.id.textViewBusinessServiceId)
        public TextView textViewBusinessServiceId;

        @BindView(R.id.textViewAddress)
        public TextView textViewAddress;

        @BindView(R.id.materialIconMap)
        public MaterialIconView materialIconMap;

        @BindView(R.id.materialIconCall)
        public MaterialIconView materialIconCall;

        @BindView(R.id.textViewCreatedAt)
        public TextView textViewCreatedAt;

        @BindView(R.id.textViewPrice)
        public TextView textViewPrice;

        @BindView(R.id.textViewDistanceKm)
        public TextView textViewDistanceKm;

        @BindView(R.id.textViewWorkingHour)
        public TextView textViewWorkingHour;

        @BindView(R.id.textViewTimeAway)
        public TextView textViewTimeAway;

        @BindView(R.id.textViewBookingInfo)
        public TextView textViewBookingInfo;

        @BindView(R.id.textViewOngoingLeadStatus)
        public TextView textViewOngoingLeadStatus;

        @BindView(R.id.buttonStart)
        public Button buttonStart;

        @BindView(R.id.buttonCancel)
        public Button buttonCancel;

        @BindView(R.id.linearLayoutNewLeadContent)
        public LinearLayout linearLayoutNewLeadContent;

        @BindView(R.id.linearLayoutOngoingContent)
        public LinearLayout linearLayoutOngoingContent;

        @BindView(R.id.textViewNeedHelp)
        public TextView textViewNeedHelp;

        @BindView(R.id.linearLayoutContractSickMark)
        public LinearLayout linearLayoutContractSickMark;

        @BindView(R.id.buttonAlreNex)
        public Button buttonSickRequest;


        public ViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);

        }
    }


}
