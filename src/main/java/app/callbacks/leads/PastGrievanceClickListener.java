/*
 * Click handler on a past-lead row that opens GrievanceMainActivity with the lead's id under
 * "service_id" and its customer id under "customer_id". These are the same extras
 * GrievanceClickListener sends for ongoing leads, so both entry points give the grievance screen
 * matching data.
 */
package app.callbacks.leads;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.grievance.GrievanceMainActivity;
import com.zenbenex.professional.activities.home.adapter.PastLeadsRecyclerViewAdapter;
import com.zenbenex.professional.models.leads.Lead;

public class PastGrievanceClickListener implements View.OnClickListener {
    public final PastLeadsRecyclerViewAdapter adapter;
    public final Lead lead;

    public PastGrievanceClickListener(PastLeadsRecyclerViewAdapter adapter, Lead lead) {
        this.adapter = adapter;
        this.lead = lead;
    }

    @Override
    public void onClick(View v) {
        Intent mIntent = new Intent(adapter.activity, GrievanceMainActivity.class);
        mIntent.putExtra("service_id", lead.getId());
        mIntent.putExtra("customer_id", lead.getCustomer_id());
        adapter.activity.startActivity(mIntent);
    }
}
