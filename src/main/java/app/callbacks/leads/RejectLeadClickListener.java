/*
 * Click handler on a new-lead row that shows a confirmation dialog with the adapter's reject
 * message. The user's answer goes to a RejectConfirmCallback bound to this lead's id.
 */
package app.callbacks.leads;

import android.view.View;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.home.adapter.NewLeadsRecyclerViewAdapter;
import com.zenbenex.professional.models.leads.Lead;

import app.session.SessionHelper;

public class RejectLeadClickListener implements View.OnClickListener {

    public final NewLeadsRecyclerViewAdapter adapter;
    public final Lead lead;

    public RejectLeadClickListener(NewLeadsRecyclerViewAdapter adapter, Lead lead) {
        this.adapter = adapter;
        this.lead = lead;
    }

    @Override
    public void onClick(View v) {
        String serviceId = lead.getId();
        // The message is read from string resources through the adapter's activity, so it follows
        // the device locale.
        String message = adapter.activity.getString(R.string.NewLeadsRecyclerViewAdapter_reject);
        // Ask for confirmation before rejecting; the dialog is kept on the adapter so it can be dismissed
        (adapter.rejectConfirmDialog = SessionHelper.showConfirmDialog(adapter.activity, message, new RejectConfirmCallback(adapter, serviceId))).show();
    }
}
