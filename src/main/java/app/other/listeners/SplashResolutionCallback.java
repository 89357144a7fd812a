/*
 * Reacts to the location settings check run by the splash screen. If the settings already suit the
 * request, it tells the activity that location is ready. If the user can fix them, it starts the
 * system resolution dialog, whose result returns to the activity with request code 1.
 */
package app.other.listeners;

import android.content.IntentSender;

import com.zenbenex.professional.activities.other.SplashScreenActivity;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationSettingsResult;

public class SplashResolutionCallback implements ResultCallback {
    private final SplashScreenActivity activity;

    public SplashResolutionCallback(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        Status status = ((LocationSettingsResult)result).getStatus();
        int statusCode = status.getStatusCode();
        // Any other status code matches no case and is ignored, leaving the splash screen waiting.
        switch (statusCode) {
            case CommonStatusCodes.SUCCESS:
                activity.onLocationReady();
                break;

            case CommonStatusCodes.RESOLUTION_REQUIRED:
                try {
                    status.startResolutionForResult(activity, 1);
                }
                catch (IntentSender.SendIntentException thrown) {
                    thrown.printStackTrace();
                }
                break;
        }
    }
}
