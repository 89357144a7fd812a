// Stand-in for com.google.android.gms.location.LocationRequest (Play services is not available under
// Robolectric). Written from the app's calls: new LocationRequest() / create(), setInterval,
// setFastestInterval, setPriority. The stand-in FusedLocationProviderClient uses the interval as
// LocationManager's minimum time; fastest interval and priority are not used.
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    long interval = 3600000L;

    public LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }
}
