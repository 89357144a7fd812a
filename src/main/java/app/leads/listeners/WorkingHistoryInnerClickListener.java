/*
 * On click, asks the server to mark the contract booking shown on the working-history screen as
 * completed after its date has passed. It reaches the screen through a Host object and builds
 * device-info parameters plus the provider and service ids. It then shows a progress dialog and
 * posts a MessageRequest with retry. WorkingHistoryFinishCallback closes the dialog and either
 * finishes the screen or shows the error.
 */
package app.leads.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.android.volley.Request;
import com.zenbenex.professional.activities.leads.WorkingHistoryActivity;

import app.network.requests.MessageErrorListener;
import app.network.requests.MessageRequest;
import app.network.requests.MessageResponseListener;
import app.ui.AppUtils;

import app.session.SessionHelper;

import zenbenex.provider.endpoints.ApiUrls;

import java.util.Map;

public class WorkingHistoryInnerClickListener implements View.OnClickListener {
    private final WorkingHistoryActivity.Host host;

    public WorkingHistoryInnerClickListener(WorkingHistoryActivity.Host host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        WorkingHistoryActivity activity = host.activity;
        Dialog dialog = AppUtils.showProgressDialog(activity.activity);
        Map<String, String> params = AppUtils.getDeviceInfoParams(activity.context);
        params.put("service_provider_id", SessionHelper.getServiceProvider(activity.activity).getId());
        params.put("service_id", activity.serviceId);
        Context context = activity.context;
        WorkingHistoryFinishCallback callback = new WorkingHistoryFinishCallback(activity, dialog);
        // When offline, the error path runs at once, and that is what dismisses the dialog shown
        // just before.
        if (AppUtils.isNetworkConnected(context)) {
            AppUtils.enqueueWithRetry(new MessageRequest(Request.Method.POST, ApiUrls.markCompletedContractBookingAfterDatePassUrl, new MessageResponseListener(callback), new MessageErrorListener(callback), params), context);
        } else {
            callback.onError("Internet not found!");
        }
    }
}
