// Stand-in for com.google.android.gms.location.SettingsApi (Play services is not available under
// Robolectric). The old settings check whose result SplashResolutionCallback receives; reached as
// LocationServices.SettingsApi.
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface SettingsApi {

    PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request);
}
