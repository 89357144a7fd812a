/*
 * Logs in with the mobile number held by EnterPasswordActivity and the typed password. The trimmed
 * password must pass SessionHelper.isValidPassword. Then the device info, mobile number, password
 * and stored firebase_id are posted to the login URL through AppUtils.enqueueWithRetry.
 * ProviderJsonListener and ContextErrorListener pass the outcome to EnterPasswordCallback, which
 * routes to the home, upload or pending screen.
 */
package app.auth.login.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import zenbenex.provider.endpoints.ApiUrls;
import app.network.api.ContextErrorListener;
import app.network.api.ContextFormRequest;
import app.network.api.ProviderJsonListener;
import app.session.SessionHelper;
import app.ui.AppUtils;
import app.utils.EditTextUtils;
import com.android.volley.Request;
import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.auth.login.EnterPasswordActivity;

import java.util.Map;

public class PasswordLoginListener implements View.OnClickListener {

    public final EnterPasswordActivity activity;

    public PasswordLoginListener(EnterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // ---------------------Validate on submit button---------------------
        boolean validate = true;

        String password = activity.editTextPassword.getText().toString().trim();
        // When validation fails, only the field error is set; no dialog opens and nothing is sent.
        if (!SessionHelper.isValidPassword(password)) {
            activity.editTextPassword.setError(activity.getString(R.string.validatePassword));
            validate = false;
        }
        // ---------------------Validate on submit button---------------------

        if (validate) {
            Context loginContext = activity.context;
            // The dialog opens before the network check, so both branches close it through
            // EnterPasswordCallback.
            Dialog progressDialog = AppUtils.showProgressDialog(activity.activity);

            Map<String, String> params = AppUtils.getDeviceInfoParams(loginContext);
            params.put("mobile_number", activity.mobileNumber);
            EditTextUtils.putText(activity.editTextPassword, params,"password");
            // The value is read from the session at click time and sent under the firebase_id key
            // with the credentials.
            params.put("firebase_id", SessionHelper.getFirebaseId(loginContext));

            EnterPasswordCallback callback = new EnterPasswordCallback(activity, progressDialog);

            if (AppUtils.isNetworkConnected(loginContext)) {
                ContextFormRequest request = new ContextFormRequest(Request.Method.POST, ApiUrls.loginServiceProviderUrl,
                        new ProviderJsonListener(callback), new ContextErrorListener(callback, loginContext),
                        params, loginContext);
                AppUtils.enqueueWithRetry(request, loginContext);
            } else {
                // When offline, the localized message takes the same onError path as a server
                // error.
                String internetNotFound = loginContext.getString(R.string.internet_not_found);
                callback.onError(internetNotFound);
            }
            //---------------Login Api Call for sending the data--------------
        }
    }
}
