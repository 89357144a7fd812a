// Stand-in for com.google.android.gms.location.LocationServices (Play services is not available under
// Robolectric). API and SettingsApi serve the old GoogleApiClient settings check, whose result
// callback is posted to the main looper.
package com.google.android.gms.location;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;

public final class LocationServices {

    public static final Api API = new Api();

    public static final SettingsApi SettingsApi = new SettingsApi() {
        @Override
        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
            final LocationSettingsResult result = new LocationSettingsResult(SettingsClient.checkStatus(client.getContext()));
            return new PendingResult<LocationSettingsResult>() {
                @Override
                public void setResultCallback(final ResultCallback<? super LocationSettingsResult> callback) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(result);
                        }
                    });
                }
            };
        }
    };

    private LocationServices() {
    }
}
