// Stand-in for com.google.android.gms.location.SettingsClient (Play services is not available under
// Robolectric). checkLocationSettings answers from android.location.LocationManager: success when
// the GPS or the network provider is enabled, else a failed task with a ResolvableApiException
// (RESOLUTION_REQUIRED) whose resolution opens Settings.ACTION_LOCATION_SOURCE_SETTINGS. That
// screen returns RESULT_CANCELED, unlike the real resolution dialog. Status, the exceptions and the
// tasks are the real ones of play-services-basement and play-services-tasks.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {

    private final Context context;

    public SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        Status status = checkStatus(context);
        if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            return Tasks.forResult(new LocationSettingsResponse());
        }
        return Tasks.forException(new ResolvableApiException(status));
    }

    static Status checkStatus(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return new Status(CommonStatusCodes.SUCCESS);
        }
        return new Status(CommonStatusCodes.RESOLUTION_REQUIRED, null, PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE));
    }
}
