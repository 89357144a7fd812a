/*
 * Receives the Integer choice from the reject confirmation dialog that RejectLeadClickListener
 * opens, and acts on it.
 */
package app.callbacks.leads;

import com.zenbenex.professional.activities.home.adapter.NewLeadsRecyclerViewAdapter;

import app.callbacks2.ResultCallback;

public class RejectConfirmCallback implements ResultCallback {

    public final NewLeadsRecyclerViewAdapter adapter;
    public final String serviceId;

    public RejectConfirmCallback(NewLeadsRecyclerViewAdapter adapter, String serviceId) {
        this.adapter = adapter;
        this.serviceId = serviceId;
    }

    @Override
    public void onSuccess(Object object) {
        Integer result = (Integer) object;

        // Result 0 updates this service id to status "4" through the adapter's shared helper; any
        // value other than 0 or 1 does nothing.
        if (result == 0) {
            NewLeadsRecyclerViewAdapter.updateLeadStatus(adapter, serviceId, "4");
        }

        // Result 1 only closes the dialog stored on the adapter and leaves the lead unchanged.
        if (result == 1) {
            adapter.rejectConfirmDialog.dismiss();
        }
    }
}
