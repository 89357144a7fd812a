/*
 * Click handler on an ongoing-lead row that starts AlreNexActivity, passing only the lead's id as
 * the "service_id" extra.
 */
package app.callbacks.leads;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.home.adapter.OngoingLeadsRecyclerViewAdapter;
import com.zenbenex.professional.activities.sick_request.AlreNexActivity;
import com.zenbenex.professional.models.leads.Lead;

public class SickRequestClickListener implements View.OnClickListener {

    public final OngoingLeadsRecyclerViewAdapter adapter;
    public final Lead lead;

    public SickRequestClickListener(OngoingLeadsRecyclerViewAdapter adapter, Lead lead) {
        this.adapter = adapter;
        this.lead = lead;
    }

    @Override
    public void onClick(View v) {
        Intent mIntent = new Intent(adapter.activity, AlreNexActivity.class);
        mIntent.putExtra("service_id", lead.getId());
        adapter.activity.startActivity(mIntent);
    }
}
