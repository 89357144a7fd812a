// Stand-in for com.google.android.gms.common.api.Api (Play services is not available under
// Robolectric). Only a token for GoogleApiClient.Builder.addApi(LocationServices.API); not generic.
package com.google.android.gms.common.api;

public final class Api {
}
