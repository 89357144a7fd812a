/*
 * Click handler on an ongoing-lead row that opens GrievanceMainActivity with the lead's id as
 * "service_id" and its customer id as "customer_id". PastGrievanceClickListener builds the same
 * intent for past-lead rows.
 */
package app.callbacks.leads;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.grievance.GrievanceMainActivity;
import com.zenbenex.professional.activities.home.adapter.OngoingLeadsRecyclerViewAdapter;
import com.zenbenex.professional.models.leads.Lead;

public class GrievanceClickListener implements View.OnClickListener {

    public final OngoingLeadsRecyclerViewAdapter adapter;
    public final Lead lead;

    public GrievanceClickListener(OngoingLeadsRecyclerViewAdapter adapter, Lead lead) {
        this.adapter = adapter;
        this.lead = lead;
    }

    @Override
    public void onClick(View v) {
        Intent mIntent = new Intent(adapter.activity, GrievanceMainActivity.class);
        // The lead's own id is sent under the "service_id" key, and no separate service field on
        // Lead is used.
        mIntent.putExtra("service_id", lead.getId());
        mIntent.putExtra("customer_id", lead.getCustomer_id());
        adapter.activity.startActivity(mIntent);
    }
}
