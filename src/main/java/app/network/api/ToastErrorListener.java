/*
 * Reports a failed Volley request to the callback's onError as one of two fixed texts.
 */
package app.network.api;

import app.callbacks2.ResponseCallback;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Two fixed texts only. The callback cannot tell the other error types apart.
 */
public final class ToastErrorListener implements Response.ErrorListener {

    public final ResponseCallback callback;

    public ToastErrorListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // instanceof also matches subclasses of NoConnectionError, so they get the no-internet
        // text too.
        if(error instanceof NoConnectionError)
            callback.onError("Internet not found!");
        else
            callback.onError("Some error occurs in get data. Please try again.");
    }

}
