package app.profile.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.profile.EditReferencesActivity;

import zenbenex.provider.endpoints.ApiUrls;
import com.android.volley.Request;
import app.network.api.MapHeaderRequest;
import app.network.api.SaveResultListener;
import app.network.api.ToastErrorListener;
import app.ui.AppUtils;
import app.session.SessionHelper;
import app.utils.EditTextUtils;

import java.util.Map;

/**
 * Click handler for the references form: checks both references, then posts them with the device
 * info and the session user's id.
 */
public class EditReferencesClickListener implements View.OnClickListener {
    public final EditReferencesActivity activity;

    @Override
    public void onClick(View view) {
        EditReferencesActivity this_ = this.activity;
        // Every check runs, not just the first that fails, so each bad field shows its own error
        // at once.
        boolean valid = true;
        if (!SessionHelper.isValidMobileNumber(this_.editTextContactNumber.getText().toString())) {
            this_.editTextContactNumber.setError(this_.getString(R.string.validateMessageMobile));
            valid = false;
        }
        // The name needs at least 3 characters: "Al" is rejected, "Ali" passes.
        if (this_.editTextName.length() < 3) {
            this_.editTextName.setError(this_.getString(R.string.validateMessageRequired));
            valid = false;
        }
        if (!SessionHelper.isValidMobileNumber(this_.editTextContactNumber2.getText().toString())) {
            this_.editTextContactNumber2.setError(this_.getString(R.string.validateMessageMobile));
            valid = false;
        }
        if (this_.editTextName2.length() < 3) {
            this_.editTextName2.setError(this_.getString(R.string.validateMessageRequired));
            valid = false;
        }
        // Nothing is sent or shown as in progress until all four fields pass.
        if (valid) {
            EditReferencesActivity current = this.activity;
            Dialog dialog = AppUtils.showProgressDialog(current.activity);
            Map<String, String> params = AppUtils.getDeviceInfoParams(current.activity);
            String id = SessionHelper.getServiceProvider(current.context).getId();
            params.put("service_provider_id", id);
            EditTextUtils.putText(current.editTextName, params, "name1");
            EditTextUtils.putText(current.editTextContactNumber, params, "contact_number1");
            EditTextUtils.putText(current.editTextName2, params, "name2");
            params.put("contact_number2", current.editTextContactNumber2.getText().toString());
            Context appContext = current.getApplicationContext();
            EditReferencesCallback callback = new EditReferencesCallback(current, dialog);
            // With no network the callback gets a failure message, so the progress dialog shown
            // above is still dismissed.
            if (AppUtils.isNetworkConnected(appContext)) {
                AppUtils.enqueueWithRetry(new MapHeaderRequest(Request.Method.POST, ApiUrls.saveReferencesUrl, new SaveResultListener(callback), new ToastErrorListener(callback), params),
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
