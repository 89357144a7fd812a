// Stand-in for com.google.android.gms.location.LocationCallback (Play services is not available under
// Robolectric). Written from the app's anonymous subclasses overriding onLocationResult.
package com.google.android.gms.location;

public class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
