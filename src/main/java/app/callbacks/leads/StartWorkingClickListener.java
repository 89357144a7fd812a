/*
 * Click handler that starts work on an ongoing lead. For lead type "3" it only opens
 * WorkingHistoryActivity with the lead id. For any other type it shows a progress dialog and posts
 * a start-working OTP request. The result goes to a StartWorkingOtpCallback that holds the same
 * adapter, dialog and lead.
 */
package app.callbacks.leads;

import android.app.Dialog;
import android.view.View;
import android.content.Intent;

import com.android.volley.Request;
import com.zenbenex.professional.activities.home.adapter.OngoingLeadsRecyclerViewAdapter;
import com.zenbenex.professional.activities.leads.WorkingHistoryActivity;
import com.zenbenex.professional.models.leads.Lead;

import zenbenex.provider.endpoints.ApiUrls;
import app.network.requests.StartWorkingOtpErrorListener;
import app.network.requests.StartWorkingOtpRequest;
import app.network.requests.StatusMessageListener;
import app.ui.AppUtils;
import app.session.SessionHelper;

import java.util.Map;

public class StartWorkingClickListener implements View.OnClickListener {

    public final OngoingLeadsRecyclerViewAdapter adapter;
    public final Lead lead;

    public StartWorkingClickListener(OngoingLeadsRecyclerViewAdapter adapter, Lead lead) {
        this.adapter = adapter;
        this.lead = lead;
    }

    @Override
    public void onClick(View v) {
        // Lead type "3" opens the working history instead of requesting a start OTP
        if (lead.getLead_type().equalsIgnoreCase("3")) {
            Intent mIntent = new Intent(adapter.activity, WorkingHistoryActivity.class);
            mIntent.putExtra("service_id", lead.getId());
            adapter.activity.startActivity(mIntent);
        } else {

            // The dialog is handed to the callback, which dismisses it on both success and error,
            // because nothing in this method closes it.
            Dialog dialog = AppUtils.showProgressDialog(adapter.activity);
            // The request body starts from the device-info map and then gains the session
            // provider's id and the lead's id as service_id.
            Map<String, String> params = AppUtils.getDeviceInfoParams(adapter.context);
            String userId = SessionHelper.getServiceProvider(adapter.activity).getId();
            params.put("service_provider_id", userId);
            params.put("service_id", lead.getId());
            StartWorkingOtpCallback callback = new StartWorkingOtpCallback(adapter, dialog, lead);
            // StatusMessageListener and StartWorkingOtpErrorListener wrap the same callback, so
            // the success and failure paths reach one object; AppUtils.enqueueWithRetry decides
            // how the request is retried.
            AppUtils.enqueueWithRetry(new StartWorkingOtpRequest(Request.Method.POST, ApiUrls.sendStartWorkingOtpForInstantOrScheduleBookingUrl, new StatusMessageListener(callback), new StartWorkingOtpErrorListener(callback), params), adapter.context);
        }
    }
}
