/*
 * Submits a new password for the mobile number held by ForgotPasswordActivity. The trimmed
 * password must pass SessionHelper.isValidPassword. If it does, a progress dialog opens and a POST
 * form request goes to the update-password URL through AppUtils.enqueueWithRetry.
 * ForgotPasswordResetCallback receives success, failure and the offline message alike.
 */
package app.auth.login.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import zenbenex.provider.endpoints.ApiUrls;
import app.network.api.FirebaseFormRequest;
import app.network.api.ProviderResponseListener;
import app.network.api.ResourceErrorListener;
import app.session.SessionHelper;
import app.ui.AppUtils;
import app.utils.EditTextUtils;
import com.android.volley.Request;
import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.auth.login.ForgotPasswordActivity;

import java.util.Map;

public class ForgotPasswordSubmitListener implements View.OnClickListener {

    public final ForgotPasswordActivity activity;

    public ForgotPasswordSubmitListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // ---------------------Validate on submit button---------------------
        boolean valid = true;

        String password = activity.editTextPassword.getText().toString().trim();
        // When validation fails, only the field error is set; no dialog opens and nothing is sent.
        if (!SessionHelper.isValidPassword(password)) {
            activity.editTextPassword.setError(activity.getString(R.string.validatePassword));
            valid = false;
        }
        // ---------------------Validate on submit button---------------------

        if (valid) {
            Context context = activity.context;
            // The dialog opens before the network check, so the offline branch depends on
            // callback.onError to dismiss it.
            Dialog progressDialog = AppUtils.showProgressDialog(activity.activity);

            Map<String, String> params = AppUtils.getDeviceInfoParams(activity.context);
            params.put("mobile_number", activity.mobileNumber);

            EditTextUtils.putText(activity.editTextPassword, params,"password");

            ForgotPasswordResetCallback callback = new ForgotPasswordResetCallback(activity, progressDialog);

            // When offline, no request is built, and onError is called directly with the localized
            // message. This gives the same dismiss-and-toast result as a network failure.
            if (AppUtils.isNetworkConnected(context)) {
                FirebaseFormRequest request = new FirebaseFormRequest(Request.Method.POST, ApiUrls.updatePasswordByMobileNumberUrl,
                        new ProviderResponseListener(callback), new ResourceErrorListener(callback, context),
                        params, context);
                AppUtils.enqueueWithRetry(request, context);
            } else {
                String internetNotFound = context.getString(R.string.internet_not_found);
                callback.onError(internetNotFound);
            }
        }
    }
}
