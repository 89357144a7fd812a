/*
 * Receives string responses for location updates: success only writes a debug log entry, errors
 * are ignored, and the service passed to the constructor is not kept.
 */
package app.location;

import android.util.Log;

import com.zenbenex.professional.services.TrackLatLongService;

import app.callbacks2.ResponseCallback;

public class LocationUpdateListener implements ResponseCallback<String, String> {
    @Override
    public void onError(String error) {
    }

    @Override
    public void onSuccess(String response) {
        Log.d("Locaion Updated", "Location Updated");
    }

    public LocationUpdateListener(TrackLatLongService trackLatLongService) {
    }
}
