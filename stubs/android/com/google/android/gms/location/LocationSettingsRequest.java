// Stand-in for com.google.android.gms.location.LocationSettingsRequest (Play services is not
// available under Robolectric). Built through its Builder (addLocationRequest,
// addAllLocationRequests, setAlwaysShow); the stand-in settings check only looks at LocationManager,
// so nothing of the request is kept.
package com.google.android.gms.location;

import java.util.Collection;

public final class LocationSettingsRequest {

    private LocationSettingsRequest() {
    }

    public static final class Builder {

        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder addAllLocationRequests(Collection<LocationRequest> requests) {
            return this;
        }

        public Builder setAlwaysShow(boolean show) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
