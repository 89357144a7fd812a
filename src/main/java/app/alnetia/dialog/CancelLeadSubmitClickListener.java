/*
 * Sends the cancellation of the activity's lead, using the reason from one tapped list row. Each
 * instance is bound to one adapter row's IdName. On click it shows a progress dialog and builds
 * the request parameters: device info, the session's service provider id, the lead id, a fixed
 * status of "4" and the reason id. It passes them to RequestSender.submit with a
 * CancelLeadSubmitCallback that owns the dialog.
 */
package app.alnetia.dialog;

import android.app.Dialog;
import android.view.View;

import com.zenbenex.professional.activities.cancel_lead.AlneTiaActivity;
import com.zenbenex.professional.activities.cancel_lead.adapter.CancelLeadRecyclerViewAdapter;
import com.zenbenex.professional.models.generic.IdName;

import app.network.requests.RequestSender;
import app.alnetia.CancelLeadSubmitCallback;
import app.session.SessionHelper;
import app.ui.AppUtils;

import java.util.Map;

public class CancelLeadSubmitClickListener implements View.OnClickListener
{
    public final CancelLeadRecyclerViewAdapter adapter;
    public final IdName item;
    public final int position;


    @Override
    public void onClick(View view)
    {
        // The adapter's listener must be the AlneTiaActivity set by CancelLeadListCallback, or
        // this cast throws.
        AlneTiaActivity activity = (AlneTiaActivity) adapter.listener;

        String reasonId = item.getId();

        // The dialog is opened before sending and handed to CancelLeadSubmitCallback, which
        // dismisses it on success or error.
        Dialog dialog = AppUtils.showProgressDialog(activity.activity);
        Map<String, String> params = AppUtils.getDeviceInfoParams(activity.activity);

        String serviceProviderId = SessionHelper.getServiceProvider(activity.activity).getId();

        params.put("service_provider_id", serviceProviderId);
        params.put("service_id", activity.leadId);
        params.put("status", "4");
        // The tapped row's id is the value sent as the cancel reason, so each row maps to one
        // reason.
        params.put("cancel_service_reason", reasonId);

        RequestSender.submit(params, activity.activity, new CancelLeadSubmitCallback(activity, dialog));
    }


    public CancelLeadSubmitClickListener(CancelLeadRecyclerViewAdapter adapter, IdName item, int position)
    {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
}
