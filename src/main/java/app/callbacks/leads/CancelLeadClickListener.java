/*
 * Click handler on an ongoing-lead row that starts AlneTiaActivity from the adapter's activity,
 * passing the lead's id as the "lead_id" extra.
 */
package app.callbacks.leads;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.cancel_lead.AlneTiaActivity;
import com.zenbenex.professional.activities.home.adapter.OngoingLeadsRecyclerViewAdapter;
import com.zenbenex.professional.models.leads.Lead;

public class CancelLeadClickListener implements View.OnClickListener {

    public final OngoingLeadsRecyclerViewAdapter adapter;
    public final Lead lead;

    public CancelLeadClickListener(OngoingLeadsRecyclerViewAdapter adapter, Lead lead) {
        this.adapter = adapter;
        this.lead = lead;
    }

    @Override
    public void onClick(View v) {
        Intent mIntent = new Intent(adapter.activity, AlneTiaActivity.class);
        // The key must match the one AlneTiaActivity reads; other lead listeners send the same id
        // as "service_id" or "booking_id".
        mIntent.putExtra("lead_id", lead.getId());
        adapter.activity.startActivity(mIntent);
    }
}
