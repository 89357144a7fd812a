/*
 * Sends the chosen availability times to the save-availability endpoint when the save view is
 * clicked. It shows a progress dialog first and hands it to AddAvailabilitySaveCallback, which
 * dismisses it on either outcome. The request is a FormRequest POST carrying device info, the
 * provider id and the start and end times read from the two time views. It is queued through
 * AppUtils.enqueueWithRetry.
 */
package app.profile.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.callbacks2.ResponseCallback;
import zenbenex.provider.endpoints.ApiUrls;
import com.android.volley.Request;
import app.network.api.FormRequest;
import app.network.api.ProviderErrorListener;
import app.network.api.UpdateResponseListener;
import app.session.SessionHelper;
import app.ui.AppUtils;
import com.zenbenex.professional.activities.profile.AddAvailabilityActivity;

import java.util.Map;

public class SaveAvailabilityListener implements View.OnClickListener {

    public final AddAvailabilityActivity activity;

    public SaveAvailabilityListener(AddAvailabilityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is shown before the network check, so the offline path also relies on the
        // callback's onError to dismiss it.
        Dialog dialog = AppUtils.showProgressDialog(activity.activity);

        Map<String, String> params = AppUtils.getDeviceInfoParams(activity.activity);
        String serviceProviderId = SessionHelper.getServiceProvider(activity.appContext).getId();

        params.put("service_provider_id", serviceProviderId);
        params.put("start_time", SessionHelper.getTextFromView(activity.timePicker));
        params.put("end_time", SessionHelper.getTextFromView(activity.timePickerEndTime));

        Context context = activity.getApplicationContext();
        ResponseCallback callback = new AddAvailabilitySaveCallback(activity, dialog);

        if (AppUtils.isNetworkConnected(context)) {
            FormRequest request = new FormRequest(Request.Method.POST,
                    ApiUrls.saveAvailabilityUrl, new UpdateResponseListener(callback),
                    new ProviderErrorListener(callback), params);
            AppUtils.enqueueWithRetry(request, context);
        } else {
            // No network reaches the same callback as a failed request.
            callback.onError("Internet not found!");
        }
    }
}
