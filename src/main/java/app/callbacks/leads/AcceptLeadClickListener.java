/*
 * Click handler on a new-lead row that accepts the lead by having
 * NewLeadsRecyclerViewAdapter.updateLeadStatus set this lead's id to status "1".
 */
package app.callbacks.leads;

import android.view.View;

import com.zenbenex.professional.activities.home.adapter.NewLeadsRecyclerViewAdapter;
import com.zenbenex.professional.models.leads.Lead;

public class AcceptLeadClickListener implements View.OnClickListener {

    public final NewLeadsRecyclerViewAdapter adapter;
    public final Lead lead;

    public AcceptLeadClickListener(NewLeadsRecyclerViewAdapter adapter, Lead lead) {
        this.adapter = adapter;
        this.lead = lead;
    }

    @Override
    public void onClick(View v) {
        NewLeadsRecyclerViewAdapter.updateLeadStatus(adapter, lead.getId(), "1");
    }
}
