/*
 * Handles the reply to the mobile-number check started by LoginSubmitListener. The reply is a
 * string flag: "1" means the number is registered, so EnterPasswordActivity opens with the number.
 * Any other value starts registration by requesting an OTP under a new progress dialog, with
 * LoginRegistrationCallback handling that reply. Errors dismiss the dialog and show a toast.
 */
package app.auth.login.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import app.callbacks2.ResponseCallback;
import app.network.api.ProviderApi;
import app.ui.AppUtils;
import com.zenbenex.professional.activities.auth.login.EnterPasswordActivity;
import com.zenbenex.professional.activities.auth.login.LoginActivity;

import java.util.Map;

public class LoginMobileCallback implements ResponseCallback {

    public final LoginActivity activity;
    public final Dialog dialog;

    public LoginMobileCallback(LoginActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object data) {
        String exist = (String) data;

        // The first dialog closes before either branch, so the OTP request path shows a second
        // dialog of its own.
        dialog.dismiss();
        if (exist.equalsIgnoreCase("1")) {
            //--------------User was already Registered----------------
            Intent intent = new Intent(activity.activity, EnterPasswordActivity.class);
            // The number is read from editTextMobile when the reply arrives and passed to the
            // password screen as the mobile_number extra.
            intent.putExtra("mobile_number", activity.editTextMobile.getText().toString());
            activity.activity.startActivity(intent);
            //--------------User was already Registered----------------
        } else {
            //−−−−−−−−−−−−−−−−−−−−−Api call for sending otp−−−−−−−−−−−−−−−−−−−−−−−−
            Dialog progressDialog = AppUtils.showProgressDialog(activity.activity);
            Map<String, String> params = AppUtils.getDeviceInfoParams(activity.context);
            params.put("mobile_number", activity.editTextMobile.getText().toString());

            LoginRegistrationCallback callback = new LoginRegistrationCallback(activity, progressDialog);

            // This chains a second network call. Its progress dialog is owned and dismissed by
            // LoginRegistrationCallback, not by this callback.
            ProviderApi.requestOtp(params, activity.context, callback);

            //−−−−−−−−−−−−−−−−−−−−−Api call for sending otp−−−−−−−−−−−−−−−−−−−−−−−−
        }
    }

    @Override
    public void onError(Object error) {
        String message = (String) error;

        dialog.dismiss();

        Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
    }
}
