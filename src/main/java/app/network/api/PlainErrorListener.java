/*
 * Reports a failed Volley request to the callback as one of two fixed English strings, chosen by
 * whether the error is a NoConnectionError. No Context is needed because no resources are read.
 */
package app.network.api;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NoConnectionError;

public final class PlainErrorListener implements Response.ErrorListener {
    private final ResponseCallback<String, String> callback;

    public PlainErrorListener(final ResponseCallback<String, String> callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        if (volleyError instanceof NoConnectionError) {
            callback.onError("Internet not found!");
        } else {
            callback.onError("Some error occurs in get data. Please try again.");
        }
    }
}
