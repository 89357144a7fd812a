/*
 * Shows pending leads as rows of new_leads_layout_recycler_item. onCreateViewHolder inflates a row
 * and its ViewHolder binds the widgets; onBindViewHolder then fills them from the Lead at that
 * position, colours the type label and attaches accept and reject listeners that receive this
 * adapter and the lead. The static updateLeadStatus handles a status change: it shows a progress
 * dialog and submits the lead id and status, leaving the reply and the dialog to a
 * RejectResultCallback.
 */
package com.zenbenex.professional.activities.home.adapter;

import android.app.Activity;
import android.app.Dialog;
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

import androidx.appcompat.app.AlertDialog;

import com.zenbenex.professional.R;
import com.zenbenex.professional.models.leads.Lead;

import app.session.SessionHelper;
import app.callbacks.leads.AcceptLeadClickListener;
import app.callbacks.leads.RejectLeadClickListener;
import app.callbacks.leads.RejectResultCallback;
import app.network.requests.RequestSender;
import app.ui.AppUtils;

import java.util.ArrayList;
import java.util.Map;

public class NewLeadsRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's list itself, not a copy. getItemCount and onBindViewHolder read it
     * directly, so changes to it need a notify call to reach the screen.
     */
    public ArrayList<Lead> leads;
    /**
     * Supplies resources, the progress dialog and the session lookups in updateLeadStatus.
     */
    public Activity activity;
    public AlertDialog rejectConfirmDialog;

    public NewLeadsRecyclerViewAdapter(ArrayList<Lead> leads, Context context, Activity activity) {
        this.leads = leads;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_leads_layout_recycler_item, viewGroup, false);

        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {

        ViewHolder holderItem = (ViewHolder) viewHolder;

        // The position indexes straight into leads, which holds as long as the list size matches
        // what getItemCount last reported.
        final Lead lead = leads.get(i);

        holderItem.linearLayoutNewLeadContent.setVisibility(View.VISIBLE);

        holderItem.textViewBookingType.setText(lead.getLead_type_text());
        holderItem.textViewName.setText(lead.getCustomer_name());
        holderItem.textViewBusinessService.setText(lead.getBusiness_category_text());

        holderItem.textViewCreatedAt.setText(lead.getCreated_at());
        holderItem.textViewPrice.setText(lead.getService_provider_actual_total());
        holderItem.textViewDistanceKm.setText(lead.getApprox_distance());
        holderItem.textViewWorkingHour.setText(lead.getApprox_duration());
        holderItem.textViewTimeAway.setText(lead.getApprox_time_to_reach());

        // The booking text goes through AppUtils.setHtmlText instead of plain setText.
        AppUtils.setHtmlText(holderItem.textViewBookingInfo, lead.getBooking_type_custom_text());

        // getLead_type must not return null, since equalsIgnoreCase is called on it. The values
        // "1", "2" and "3" pick the instant_lead, schedule_lead and contract_lead colours.
        if (lead.getLead_type().equalsIgnoreCase("1")) {
            holderItem.textViewBookingType.setTextColor(activity.getResources().getColor(R.color.instant_lead));
        } else if (lead.getLead_type().equalsIgnoreCase("2")) {
            holderItem.textViewBookingType.setTextColor(activity.getResources().getColor(R.color.schedule_lead));
        } else if (lead.getLead_type().equalsIgnoreCase("3")) {
            holderItem.textViewBookingType.setTextColor(activity.getResources().getColor(R.color.contract_lead));
        }

        // New listeners are made on each bind so that a recycled holder acts on the lead it now
        // shows, not the one it held before.
        holderItem.buttonAccept.setOnClickListener(new AcceptLeadClickListener(NewLeadsRecyclerViewAdapter.this, lead));

        holderItem.buttonReject.setOnClickListener(new RejectLeadClickListener(NewLeadsRecyclerViewAdapter.this, lead));


    }

    @Override
    public int getItemCount() {
        return leads.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewName)
        public TextView textViewName;

        @BindView(R.id.textViewBookingType)
        public TextView textViewBookingType;

        @BindView(R.id.textViewBusinessService)
        public TextView textViewBusinessService;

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

        @BindView(R.id.buttonAccept)
        public Button buttonAccept;

        @BindView(R.id.buttonReject)
        public Button buttonReject;

        @BindView(R.id.linearLayoutNewLeadContent)
        public LinearLayout linearLayoutNewLeadContent;

        public ViewHolder(View v) {

            super(v);

            ButterKnife.bind(this, v);

        }
    }

    /**
     * Static, and reaches everything through the adapter argument. The status string goes to the
     * server as given, with cancel_service_reason sent blank. getServiceProvider must return a
     * provider, as getId is called on it directly.
     */
    public static void updateLeadStatus(final NewLeadsRecyclerViewAdapter newLeadsRecyclerViewAdapter, String leadId, String status) {

        // The dialog is opened before the request and passed to the callback, which handles the
        // request's outcome.
        final Dialog progressDialog= AppUtils.showProgressDialog(newLeadsRecyclerViewAdapter.activity);

        Map<String, String> params = AppUtils.getDeviceInfoParams(newLeadsRecyclerViewAdapter.activity);

        params.put("service_provider_id", SessionHelper.getServiceProvider(newLeadsRecyclerViewAdapter.activity).getId());
        params.put("service_id", leadId);
        params.put("status", status);

        params.put("cancel_service_reason", "");

        RejectResultCallback leadRejectResultCallback=new RejectResultCallback(newLeadsRecyclerViewAdapter, progressDialog) ;

        RequestSender.submit(params, newLeadsRecyclerViewAdapter.activity, leadRejectResultCallback);

    }


}
