/*
 * Validates and sends an emergency query from EmergencyQueryActivity. A click first checks that
 * the query box is not empty. When it is valid, the click shows a progress dialog and collects
 * device info, the session service provider's id, the optional service and provider ids and the
 * query text. It POSTs these with retry to the emergency query endpoint. MessageResponseListener
 * and MessageErrorListener route the reply to EmergencyQuerySubmitCallback, which owns the
 * progress dialog.
 */
package app.grievance;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.Request;
import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.grievance.EmergencyQueryActivity;

import app.session.SessionHelper;
import app.ui.AppUtils;
import app.utils.EditTextUtils;
import zenbenex.provider.endpoints.ApiUrls;
import zenbenex.provider.lookup.MessageErrorListener;
import zenbenex.provider.lookup.MessageRequest;
import zenbenex.provider.lookup.MessageResponseListener;

import java.util.Map;

public class EmergencyQueryClickListener implements View.OnClickListener
{
    public final EmergencyQueryActivity activity;


    @Override
    public void onClick(View view)
    {
        boolean allGood = true;

        // An empty query stops the send and shows the required-field error on the box itself
        // rather than in a toast.
        if (EditTextUtils.getTextLength(activity.editTextQuery) == 0) {activity.editTextQuery.setError(activity.getString(R.string.validateMessageRequired)); allGood=false;}

        if (allGood)
        {
            Dialog dialog = AppUtils.showProgressDialog(activity.activity);
            Map<String, String> params = AppUtils.getDeviceInfoParams(activity.context);

            String customerId = SessionHelper.getServiceProvider(activity.context).getId();

            // The session's service provider id is sent under the customer_id key.
            params.put("customer_id", customerId);

            // Both ids are optional: for example, a null or "" serviceId leaves the service_id key
            // out of the map entirely instead of sending an empty value.
            if (!TextUtils.isEmpty(activity.serviceId)) {params.put("service_id", activity.serviceId);}

            if (!TextUtils.isEmpty(activity.serviceProviderId)) {params.put("service_provider_id", activity.serviceProviderId);}

            EditTextUtils.putText(activity.editTextQuery, params, "query_text");

            EmergencyQuerySubmitCallback callback = new EmergencyQuerySubmitCallback(activity, dialog);
            MessageResponseListener responseListener = new MessageResponseListener(callback);
            MessageErrorListener errorListener = new MessageErrorListener(callback);
            MessageRequest request = new MessageRequest(Request.Method.POST, ApiUrls.saveEmergencyQueryServiceProviderUrl, responseListener, errorListener, params);

            AppUtils.enqueueWithRetry(request, activity.context);
        }
    }


    public EmergencyQueryClickListener(EmergencyQueryActivity activity)
    {
        this.activity = activity;
    }
}
