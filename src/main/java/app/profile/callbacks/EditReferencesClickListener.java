/*
 * Validates the two reference contacts on the references screen and, when all four fields pass,
 * posts them to the save-references endpoint. Each failing field gets its own error message, so
 * every problem shows at once instead of stopping at the first. A valid form opens a progress
 * dialog and hands it to EditReferencesCallback, which dismisses it on success, on failure, or
 * when no network is found.
 */
package app.profile.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.profile.EditReferencesActivity;

import zenbenex.provider.endpoints.ApiUrls;
import com.android.volley.Request;
import app.network.api.ReferencesRequest;
import app.network.api.SaveResultListener;
import app.network.api.ToastErrorListener;
import app.ui.AppUtils;
import app.session.SessionHelper;
import app.utils.EditTextUtils;

import java.util.Map;

public class EditReferencesClickListener implements View.OnClickListener {
    public final EditReferencesActivity activity;

    @Override
    public void onClick(View view) {
        // Stays true only if every check passes; each check runs whatever the earlier checks
        // returned.
        boolean valid = true;
        if (!SessionHelper.isValidMobileNumber(activity.editTextContactNumber.getText().toString())) {
            activity.editTextContactNumber.setError(activity.getString(R.string.validateMessageMobile));
            valid = false;
        }
        // length() counts the characters as typed, so names of two characters or fewer fail: "Al"
        // has length 2 and is rejected, while "Ali" passes.
        if (activity.editTextName.length() < 3) {
            activity.editTextName.setError(activity.getString(R.string.validateMessageRequired));
            valid = false;
        }
        if (!SessionHelper.isValidMobileNumber(activity.editTextContactNumber2.getText().toString())) {
            activity.editTextContactNumber2.setError(activity.getString(R.string.validateMessageMobile));
            valid = false;
        }
        if (activity.editTextName2.length() < 3) {
            activity.editTextName2.setError(activity.getString(R.string.validateMessageRequired));
            valid = false;
        }
        if (valid) {
            Dialog dialog = AppUtils.showProgressDialog(activity.activity);
            // The request parameters start from the device-info map, then gain the provider id
            // from the session and the four reference fields.
            Map<String, String> params = AppUtils.getDeviceInfoParams(activity.activity);
            String id = SessionHelper.getServiceProvider(activity.context).getId();
            params.put("service_provider_id", id);
            EditTextUtils.putText(activity.editTextName, params, "name1");
            EditTextUtils.putText(activity.editTextContactNumber, params, "contact_number1");
            EditTextUtils.putText(activity.editTextName2, params, "name2");
            // The second contact number is read directly from its text field rather than through
            // EditTextUtils.putText like the other three fields.
            params.put("contact_number2", activity.editTextContactNumber2.getText().toString());
            Context appContext = activity.getApplicationContext();
            EditReferencesCallback callback = new EditReferencesCallback(activity, dialog);
            // When offline, no request is built. The callback's error path runs synchronously, so
            // the dialog is still dismissed and a short toast is shown.
            if (AppUtils.isNetworkConnected(appContext)) {
                AppUtils.enqueueWithRetry(new ReferencesRequest(Request.Method.POST, ApiUrls.saveReferencesUrl, new SaveResultListener(callback), new ToastErrorListener(callback), params),
                        appContext);
            } else {
                callback.onError("Internet not found!");
            }
        }
    }

    public EditReferencesClickListener(EditReferencesActivity editReferencesActivity) {
        this.activity = editReferencesActivity;
    }
}
