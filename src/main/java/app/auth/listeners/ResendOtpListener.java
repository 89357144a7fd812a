/*
 * Resends the OTP while activity.otpSendCount is at most 2. Each send restarts the countdown at
 * 180 seconds, shows a progress dialog and posts the device info with the mobile number.
 * OtpResendCallback then handles the reply. Past the limit, the click only shows a toast.
 */
package app.auth.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.network.api.ProviderApi;
import app.ui.AppUtils;
import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.auth.MatchOtpActivity;

import java.util.Map;

public class ResendOtpListener implements View.OnClickListener {

    public final MatchOtpActivity activity;

    public ResendOtpListener(MatchOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The count rises by one for each request sent, so starting from 0 three clicks send and
        // the fourth hits the limit toast.
        if (activity.otpSendCount <= 2) {
            // secondsRemaining is reset before startCountdown is called, and the countdown
            // restarts before the request goes out.
            activity.secondsRemaining = 180;
            activity.startCountdown();

            Dialog progressDialog = AppUtils.showProgressDialog(activity);
            Map<String, String> params = AppUtils.getDeviceInfoParams(activity.context);
            params.put("mobile_number", activity.mobileNumber);

            ProviderApi.requestOtp(params, activity.context, new OtpResendCallback(activity, progressDialog));

            activity.otpSendCount++;
        } else {
            Toast.makeText(activity.context, activity.getString(R.string.MatchOtpActivity_otp_limit_reached), Toast.LENGTH_SHORT).show();
        }
    }
}
