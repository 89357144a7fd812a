/*
 * Checks the OTP typed on the start-working screen against the expected one the activity holds,
 * then reports to the server that work has started. Contract bookings post to the contract
 * work-started endpoint, and ContractOtpCallback handles the answer. Every other booking type goes
 * through RequestSender with status 2 and StartWorkingOtpCallback. Each path shows a progress
 * dialog first, and its callback dismisses that dialog.
 */
package app.leads.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.leads.StartWorkingOtpActivity;

import app.session.SessionHelper;

import zenbenex.provider.endpoints.ApiUrls;

import app.network.requests.ContractWorkingListener;
import app.network.requests.RequestSender;
import app.network.requests.WorkStartedTodayErrorListener;
import app.network.requests.WorkStartedTodayRequest;
import app.ui.AppUtils;

import java.util.Map;

public class OtpVerifyClickListener implements View.OnClickListener {
    private final StartWorkingOtpActivity activity;

    public OtpVerifyClickListener(StartWorkingOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The comparison ignores case, so the entered text must match the activity's otp string
        // apart from letter case. A mismatch only shows a toast and sends nothing.
        if(activity.editTextOtp.getText().toString().equalsIgnoreCase(activity.otp)){
            if(activity.bookingType.equalsIgnoreCase("contract")){
                Dialog dialog = AppUtils.showProgressDialog(activity.activity);
                Map<String, String> params = AppUtils.getDeviceInfoParams(activity.context);
                params.put("service_provider_id", SessionHelper.getServiceProvider(activity.activity).getId());
                params.put("service_id", activity.leadId);
                params.put("contract_working_history_id", activity.contractWorkHistoryId);
                Context context = activity.context;
                ContractOtpCallback callback = new ContractOtpCallback(activity, dialog);
                // Without a connection no request is queued. The callback's error path is called
                // directly, so the dialog still closes and a toast appears.
                if (AppUtils.isNetworkConnected(context)) {
                    AppUtils.enqueueWithRetry(new WorkStartedTodayRequest(Request.Method.POST, ApiUrls.workStartedTodayContractBookingUrl, new ContractWorkingListener(callback), new WorkStartedTodayErrorListener(callback), params), context);
                } else {
                    callback.onError("Internet not found!");
                }
            }
            else{
                String leadId = activity.leadId;
                Dialog dialog = AppUtils.showProgressDialog(activity.activity);
                Map<String, String> params = AppUtils.getDeviceInfoParams(activity.activity);
                params.put("service_provider_id", SessionHelper.getServiceProvider(activity.activity).getId());
                params.put("service_id", leadId);
                // Status 2 is sent as a string, because every request parameter in this map is a
                // string value.
                params.put("status", "2");
                RequestSender.submit(params, activity.activity, new StartWorkingOtpCallback(activity, dialog));
            }
        }
        else{
            Toast.makeText(activity.activity, activity.getString(R.string.StartWorkingOtpActivity_otp_not_matched), Toast.LENGTH_SHORT).show();
        }

    }
}
