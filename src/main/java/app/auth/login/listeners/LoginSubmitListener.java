/*
 * Checks the mobile number on the login screen and asks the server whether it is already
 * registered. The number passes only if its trimmed text has exactly 10 characters. A POST form
 * request to the check-number URL is then queued with retries. ExistResponseListener passes the
 * reply to LoginMobileCallback, which chooses the password path or the OTP path.
 */
package app.auth.login.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import zenbenex.provider.endpoints.ApiUrls;
import app.network.api.ApiErrorListener;
import app.network.api.ExistResponseListener;
import app.network.api.MapFormRequest;
import app.session.SessionHelper;
import app.ui.AppUtils;
import com.android.volley.Request;
import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.auth.login.LoginActivity;

import java.util.Map;

public class LoginSubmitListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginSubmitListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // ---------------------Validate on submit button---------------------
        boolean checkMobileFlag = true;
        // Two checks share one flag. For empty input both fail, and the second setError replaces
        // the first, so a length of 0 ends up showing validateMessageMobile.
        int mobileLength = activity.editTextMobile.getText().toString().trim().length();
        if (mobileLength == 0) {
            activity.editTextMobile.setError(activity.getString(R.string.validateMessageRequired));
            checkMobileFlag = false;
        }
        mobileLength = activity.editTextMobile.getText().toString().trim().length();
        // Only the character count is tested: 9 or 11 characters fail, and exactly 10 passes.
        if (mobileLength != 10) {
            activity.editTextMobile.setError(activity.getString(R.string.validateMessageMobile));
            checkMobileFlag = false;
        }
        // ---------------------Validate on submit button---------------------

        if (checkMobileFlag) {
            Dialog progressDialog = AppUtils.showProgressDialog(activity.activity);
            Map<String, String> params = AppUtils.getDeviceInfoParams(activity.context);
            params.put("mobile_number", activity.editTextMobile.getText().toString());

            LoginMobileCallback callback = new LoginMobileCallback(activity, progressDialog);
            Context context = activity.context;

            if (AppUtils.isNetworkConnected(context)) {
                MapFormRequest request = new MapFormRequest(Request.Method.POST,
                                                ApiUrls.checkNumberExistUrl, new ExistResponseListener(callback),
                                                    new ApiErrorListener(callback), params);
                AppUtils.enqueueWithRetry(request, context);
            } else {
                // When offline, onError dismisses the dialog just shown and toasts this fixed
                // message.
                callback.onError("Internet not found!");
            }
        }
    }
}
