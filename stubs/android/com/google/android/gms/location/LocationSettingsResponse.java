// Stand-in for com.google.android.gms.location.LocationSettingsResponse (Play services is not
// available under Robolectric). The success value of SettingsClient.checkLocationSettings; the app
// reads nothing from it.
package com.google.android.gms.location;

public class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
