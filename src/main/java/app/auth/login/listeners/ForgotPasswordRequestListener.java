/*
 * Starts the forgot-password flow. On click it shows a progress dialog and calls
 * ProviderApi.requestOtp with the device info and the activity's mobile number.
 * ForgotPasswordOtpCallback then dismisses the dialog and handles the reply.
 */
package app.auth.login.listeners;

import android.app.Dialog;
import android.view.View;

import app.network.api.ProviderApi;
import app.ui.AppUtils;
import com.zenbenex.professional.activities.auth.login.EnterPasswordActivity;

import java.util.Map;

public class ForgotPasswordRequestListener implements View.OnClickListener {

    public final EnterPasswordActivity activity;

    public ForgotPasswordRequestListener(EnterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Dialog progressDialog = AppUtils.showProgressDialog(activity.activity);

        Map<String, String> params = AppUtils.getDeviceInfoParams(activity.context);
        params.put("mobile_number", activity.mobileNumber);

        ProviderApi.requestOtp(params, activity.context, new ForgotPasswordOtpCallback(activity, progressDialog));
    }
}
