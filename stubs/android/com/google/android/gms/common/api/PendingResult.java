// Stand-in for com.google.android.gms.common.api.PendingResult (Play services is not available under
// Robolectric). Returned by the stand-in LocationServices.SettingsApi; the callback is posted to the
// main looper.
package com.google.android.gms.common.api;

public abstract class PendingResult<R extends Result> {

    public abstract void setResultCallback(ResultCallback<? super R> callback);
}
