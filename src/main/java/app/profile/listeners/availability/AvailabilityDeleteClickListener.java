/*
 * Deletes the availability entry bound to one list row when its delete control is clicked. The
 * entry and the adapter are fixed at construction. The adapter's activity supplies the context for
 * the dialog, the device parameters, the session lookup and the network check. The request posts
 * the provider id and the entry id to the delete endpoint, and AvailabilityDeleteCallback
 * dismisses the progress dialog and then reloads or toasts.
 */
package app.profile.listeners.availability;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zenbenex.professional.activities.profile.adapter.AvailabilityRecyclerViewAdapter;
import com.zenbenex.professional.models.user.ServiceProviderAvailability;

import zenbenex.provider.endpoints.ApiUrls;
import com.android.volley.Request;
import app.network.api.PlainFormRequest;
import app.network.api.SaveResponseListener;
import app.network.api.SimpleErrorListener;
import app.ui.AppUtils;
import app.session.SessionHelper;

import java.util.Map;

public class AvailabilityDeleteClickListener implements View.OnClickListener {
    public final ServiceProviderAvailability availability;
    public final AvailabilityRecyclerViewAdapter adapter;

    @Override
    public void onClick(View view) {
        String id = this.availability.getId();

        // There is no confirmation step: the progress dialog opens and the request is sent on the
        // first click.
        Dialog dialog = AppUtils.showProgressDialog(adapter.activity);
        Map<String, String> params = AppUtils.getDeviceInfoParams(adapter.activity);
        String providerId = SessionHelper.getServiceProvider(adapter.activity).getId();
        params.put("service_provider_id", providerId);
        params.put("id", id);

        Activity activity = adapter.activity;
        AvailabilityDeleteCallback callback = new AvailabilityDeleteCallback(adapter, dialog);
        // Without a network connection nothing is queued. The callback reports the fixed offline
        // message, which also dismisses the dialog.
        if (AppUtils.isNetworkConnected(activity)) {
            AppUtils.enqueueWithRetry(new PlainFormRequest(Request.Method.POST, ApiUrls.deleteAvailabilityUrl, new SaveResponseListener(callback), new SimpleErrorListener(callback), params), activity);
        } else {
            callback.onError("Internet not found!");
        }
    }

    public AvailabilityDeleteClickListener(AvailabilityRecyclerViewAdapter adapter, ServiceProviderAvailability serviceProviderAvailability) {
        this.adapter = adapter;
        this.availability = serviceProviderAvailability;
    }
}
