/*
 * Loads the grievance-for options for the grievance type chosen in spinnerGrievanceType. On each
 * selection it builds device info parameters with the chosen type's id and a fixed user_type of
 * "1". If the network is connected, it POSTs a lookup with retry, and the resulting IdName list
 * reaches a new GrievanceForLoadCallback. With no connection it calls that callback's onError
 * directly with the internet-not-found string, so the user still gets a toast.
 */
package app.grievance;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.android.volley.Request;
import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.grievance.GrievanceMainActivity;

import zenbenex.provider.endpoints.ApiUrls;
import zenbenex.provider.lookup.ContextErrorHandler;
import zenbenex.provider.lookup.IdNameResponseListener;
import zenbenex.provider.lookup.LookupRequest;
import app.ui.AppUtils;

import java.util.Map;

public class GrievanceTypeSelectedListener implements AdapterView.OnItemSelectedListener
{
    public final GrievanceTypeLoadCallback typeLoadCallback;


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
    {
        // The activity is reached through the load callback that attached this listener, which set
        // grievanceTypes before attaching it.
        GrievanceMainActivity activity = typeLoadCallback.activity;
        Map<String, String> params = AppUtils.getDeviceInfoParams(activity.activity);

        // The index is read from the spinner rather than from the position argument. For example,
        // selecting the third type sends grievanceTypes.get(2).getId() as main_category_type.
        String mainCategoryType = activity.grievanceTypes.get(activity.spinnerGrievanceType.getSelectedItemPosition()).getId();
        params.put("main_category_type", mainCategoryType);
        params.put("user_type", "1");

        Context context = activity.activity;
        // A new callback is made for each selection, so every reply refills the grievance-for
        // spinner and replaces grievanceFors.
        GrievanceForLoadCallback callback = new GrievanceForLoadCallback(activity);

        if (AppUtils.isNetworkConnected(context))
        {
            IdNameResponseListener responseListener = new IdNameResponseListener(callback);
            ContextErrorHandler errorListener = new ContextErrorHandler(callback, context);
            LookupRequest request = new LookupRequest(Request.Method.POST, ApiUrls.getGrievanceSubCategoryUrl, responseListener, errorListener, params);

            AppUtils.enqueueWithRetry(request, context);
        }
        else
            callback.onError(context.getString(R.string.internet_not_found));
    }


    public GrievanceTypeSelectedListener(GrievanceTypeLoadCallback typeLoadCallback)
    {
        this.typeLoadCallback = typeLoadCallback;
    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}
}
