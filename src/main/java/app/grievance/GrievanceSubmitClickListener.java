package app.grievance;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.grievance.GrievanceMainActivity;

import zenbenex.provider.endpoints.ApiUrls;
import zenbenex.provider.lookup.LookupErrorListener;
import zenbenex.provider.lookup.LookupPostRequest;
import zenbenex.provider.lookup.ResponseMessageListener;
import app.session.SessionHelper;
import app.ui.AppUtils;
import app.utils.EditTextUtils;

import java.util.Map;

/**
 * Validates and sends a grievance from GrievanceMainActivity. It needs non-empty query text and a
 * selection in both the grievance type and grievance-for spinners. Then it shows a progress dialog
 * and POSTs the form with retry to the grievance endpoint: device info, the activity's customer
 * and service ids, the session's service provider id, the chosen type and grievance-for ids and
 * the query text. ResponseMessageListener and LookupErrorListener pass the reply to
 * GrievanceSubmitCallback, which owns the dialog.
 */
public class GrievanceSubmitClickListener implements View.OnClickListener
{
    public final GrievanceMainActivity activity;


    @Override
    public void onClick(View view)
    {
        boolean allGood = true;

        // An empty query marks the box and skips the spinner check below, so the user sees only
        // the field error and not a toast as well.
        if (EditTextUtils.getTextLength(activity.editTextQuery) == 0) {activity.editTextQuery.setError(activity.getString(R.string.validateMessageRequired)); allGood=false;}
        // Both spinners need a choice, which they have only once their lists have loaded.
        if (allGood && (activity.spinnerGrievanceType.getSelectedItemPosition() < 0 || activity.spinnerGrievanceFor.getSelectedItemPosition() < 0)) {Toast.makeText(activity.context, activity.getString(R.string.validateMessageRequired), Toast.LENGTH_SHORT).show(); allGood=false;}

        if (allGood)
        {
            // The progress dialog is handed to GrievanceSubmitCallback, which dismisses it on
            // either result.
            Dialog dialog = AppUtils.showProgressDialog(activity.activity);
            Map<String, String> params = AppUtils.getDeviceInfoParams(activity.context);

            // Unlike the emergency query, these ids are put as they stand, with no check for empty
            // values.
            params.put("customer_id", activity.customerId);
            params.put("service_id", activity.serviceId);
            params.put("service_provider_id", SessionHelper.getServiceProvider(activity.context).getId());
            // Spinner positions index grievanceTypes and grievanceFors, which match their spinners.
            params.put("grievance_main_category_type", activity.grievanceTypes.get(activity.spinnerGrievanceType.getSelectedItemPosition()).getId());
            // For example, with grievance-for names [A, B, C] and B selected, position 1 picks
            // grievanceFors.get(1), and that item's id is sent.
            params.put("grievance_category_id", activity.grievanceFors.get(activity.spinnerGrievanceFor.getSelectedItemPosition()).getId());

            EditTextUtils.putText(activity.editTextQuery, params, "query_text");

            GrievanceSubmitCallback callback = new GrievanceSubmitCallback(activity, dialog);
            ResponseMessageListener responseListener = new ResponseMessageListener(callback);
            LookupErrorListener errorListener = new LookupErrorListener(callback);
            LookupPostRequest request = new LookupPostRequest(Request.Method.POST, ApiUrls.saveGrievanceServiceProviderUrl, responseListener, errorListener, params);

            AppUtils.enqueueWithRetry(request, activity.context);
        }
    }


    public GrievanceSubmitClickListener(GrievanceMainActivity activity)
    {
        this.activity = activity;
    }
}
