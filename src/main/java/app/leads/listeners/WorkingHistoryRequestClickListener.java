/*
 * On click, asks the server to start work today on the contract booking shown in the
 * working-history screen. It shows a progress dialog, then sends the provider and service ids with
 * device info to the start-working endpoint with retry. WorkingHistoryOtpCallback handles the
 * reply and, on success, opens the OTP screen for verification.
 */
package app.leads.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.android.volley.Request;
import com.zenbenex.professional.activities.leads.WorkingHistoryActivity;

import app.network.requests.ContractHistoryListener;
import app.network.requests.StartWorkingTodayErrorListener;
import app.network.requests.StartWorkingTodayRequest;
import app.ui.AppUtils;

import app.session.SessionHelper;

import zenbenex.provider.endpoints.ApiUrls;

import java.util.Map;

public class WorkingHistoryRequestClickListener implements View.OnClickListener {
    private final WorkingHistoryActivity activity;

    public WorkingHistoryRequestClickListener(WorkingHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = AppUtils.showProgressDialog(activity.activity);
        Map<String, String> params = AppUtils.getDeviceInfoParams(activity.context);
        params.put("service_provider_id", SessionHelper.getServiceProvider(activity.activity).getId());
        params.put("service_id", activity.serviceId);
        Context context = activity.context;
        WorkingHistoryOtpCallback callback = new WorkingHistoryOtpCallback(activity, dialog);
        // When offline, no request is queued and the callback receives a fixed message, so the
        // dialog is still dismissed.
        if (AppUtils.isNetworkConnected(context)) {
            AppUtils.enqueueWithRetry(new StartWorkingTodayRequest(Request.Method.POST, ApiUrls.startWorkingForTodayContractBookingUrl, new ContractHistoryListener(callback), new StartWorkingTodayErrorListener(callback), params), context);
        } else {
            callback.onError("Internet not found!");
        }
    }
}
