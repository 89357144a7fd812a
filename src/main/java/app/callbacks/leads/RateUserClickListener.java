/*
 * Click handler on a past-lead row that opens GiveRatingToUserActivity for the lead's customer.
 */
package app.callbacks.leads;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.home.adapter.PastLeadsRecyclerViewAdapter;
import com.zenbenex.professional.activities.reviews.GiveRatingToUserActivity;
import com.zenbenex.professional.models.leads.Lead;

public class RateUserClickListener implements View.OnClickListener {

    public final PastLeadsRecyclerViewAdapter adapter;
    public final Lead lead;

    public RateUserClickListener(PastLeadsRecyclerViewAdapter adapter, Lead lead) {
        this.adapter = adapter;
        this.lead = lead;
    }

    @Override
    public void onClick(View v) {
        Intent mIntent = new Intent(adapter.activity, GiveRatingToUserActivity.class);
        // Here the lead's id is sent as "booking_id", while the grievance listeners send the same
        // id as "service_id"; each key must match what its target activity reads.
        mIntent.putExtra("booking_id", lead.getId());
        mIntent.putExtra("customer_id", lead.getCustomer_id());
        adapter.activity.startActivity(mIntent);
    }
}
