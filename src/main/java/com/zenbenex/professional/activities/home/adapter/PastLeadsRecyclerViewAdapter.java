/*
 * Shows past leads as rows in a RecyclerView. onCreateViewHolder inflates a past-lead row and
 * wraps it in a ViewHolder whose fields ButterKnife fills, and onBindViewHolder copies one Lead's
 * texts into that holder. Text colors follow the lead's type and status codes, and status "3"
 * alone reveals the payment block and a rating button. Clicks are handed to RateUserClickListener
 * and PastGrievanceClickListener, each given this adapter and the row's lead.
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

import app.callbacks.leads.PastGrievanceClickListener;
import app.callbacks.leads.RateUserClickListener;
import app.ui.AppUtils;

import java.util.ArrayList;

public class PastLeadsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's own list, not a copy. getItemCount and onBindViewHolder read it on
     * every call, so after the list changes the adapter must be notified before the rows refresh.
     */
    public ArrayList<Lead> leads;
    /**
     * Supplies the string and color resources used while binding rows.
     */
    public Activity activity;

    public PastLeadsRecyclerViewAdapter(ArrayList<Lead> leads, Context context, Activity activity) {
        this.leads = leads;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.past_leads_layout_recycler_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return leads.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;

        final Lead lead = leads.get(position);

        viewHolder.textViewBookingType.setText(lead.getLead_type_text());
        viewHolder.textViewName.setText(lead.getCustomer_name());
        viewHolder.textViewBusinessService.setText(activity.getString(R.string.PastLeadsRecyclerViewAdapter_service) + lead.getBusiness_category_text());
        // The resource prefix and the value are joined with no separator added here; a lead id of
        // "42" shows as the service_id resource text directly followed by 42.
        viewHolder.textViewBusinessServiceId.setText(activity.getString(R.string.PastLeadsRecyclerViewAdapter_service_id) + lead.getId());
        viewHolder.textViewAddress.setText(lead.getAddress());
        viewHolder.textViewCreatedAt.setText(lead.getCreated_at());
        AppUtils.setHtmlText(viewHolder.textViewBookingInfo, lead.getBooking_type_custom_text());
        viewHolder.textViewAmount.setText(lead.getActual_amount());
        viewHolder.textViewTimeTaken.setText(lead.getActual_duration());
        viewHolder.textViewStatus.setText(lead.getLead_status_text());

        // Only type codes "1", "2" and "3" get a color, compared ignoring case. Any other code
        // leaves whatever color this reused view already had.
        if(lead.getLead_type().equalsIgnoreCase("1")){
            viewHolder.textViewBookingType.setTextColor(activity.getResources().getColor(R.color.instant_lead));
        }else if(lead.getLead_type().equalsIgnoreCase("2")){
            viewHolder.textViewBookingType.setTextColor(activity.getResources().getColor(R.color.schedule_lead));
        }else if(lead.getLead_type().equalsIgnoreCase("3")){
            viewHolder.textViewBookingType.setTextColor(activity.getResources().getColor(R.color.contract_lead));
        }

        // Status "3" is the only case that shows the payment block and the rating button. Both
        // branches set color and visibility explicitly because rows are reused, and a row last
        // bound to a status-3 lead would otherwise keep its button and payment details.
        if(lead.getLead_status().equalsIgnoreCase("3")){
            viewHolder.textViewStatus.setTextColor(activity.getResources().getColor(R.color.green_right));
            // Payment texts are set in both branches, so the block holds the current lead's values
            // even while it is hidden.
            viewHolder.textViewPaymentStatus.setText(lead.getPayment_status_text());
            viewHolder.textViewPaymentMode.setText(lead.getPayment_mode_text());
            viewHolder.linearLayoutPaymentDetails.setVisibility(View.VISIBLE);
            viewHolder.buttonGiveRating.setVisibility(View.VISIBLE);

            // A new listener is built on every bind. It replaces the previous lead's listener on a
            // reused button, so a click always refers to the lead now shown.
            viewHolder.buttonGiveRating.setOnClickListener(new RateUserClickListener(this,lead));

        }else{
            viewHolder.textViewStatus.setTextColor(activity.getResources().getColor(R.color.red));
            viewHolder.textViewPaymentStatus.setText(lead.getPayment_status_text());
            viewHolder.textViewPaymentMode.setText(lead.getPayment_mode_text());
            viewHolder.linearLayoutPaymentDetails.setVisibility(View.GONE);
            viewHolder.buttonGiveRating.setVisibility(View.GONE);
        }

        // The help link gets a listener for every lead, whatever its status.
        viewHolder.textViewNeedHelp.setOnClickListener(new PastGrievanceClickListener(this,lead));
    }

    /**
     * Inner class whose fields are filled by the matching _ViewBinding constructor when
     * ButterKnife.bind runs in its own constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * Each id here must also exist in past_leads_layout_recycler_item, or building the holder
         * throws.
         */
        @BindView(R.id.textViewName) public TextView textViewName;
        @BindView(R.id.textViewBookingType) public TextView textViewBookingType;
        @BindView(R.id.textViewBusinessService) public TextView textViewBusinessService;
        @BindView(R.id.textViewBusinessServiceId) public TextView textViewBusinessServiceId;
        @BindView(R.id.textViewAddress) public TextView textViewAddress;
        @BindView(R.id.textViewCreatedAt) public TextView textViewCreatedAt;
        @BindView(R.id.textViewBookingInfo) public TextView textViewBookingInfo;
        @BindView(R.id.textViewStatus) public TextView textViewStatus;
        @BindView(R.id.linearLayoutPaymentDetails) public LinearLayout linearLayoutPaymentDetails;
        @BindView(R.id.textViewAmount) public TextView textViewAmount;
        @BindView(R.id.textViewTimeTaken) public TextView textViewTimeTaken;
        @BindView(R.id.textViewPaymentStatus) public TextView textViewPaymentStatus;
        @BindView(R.id.textViewPaymentMode) public TextView textViewPaymentMode;
        @BindView(R.id.buttonGiveRating) public Button buttonGiveRating;
        @BindView(R.id.textViewNeedHelp) public TextView textViewNeedHelp;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
