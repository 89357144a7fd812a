/*
 * Turns any Volley error into one of two fixed texts for the callback's onError; onSuccess is
 * never called here.
 */
package app.network.api;

import app.callbacks2.ResponseCallback;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Two fixed messages. Whatever detail the error itself holds is dropped.
 */
public final class FixedMessageErrorListener implements Response.ErrorListener {

    public final ResponseCallback callback;

    public FixedMessageErrorListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // instanceof also matches subclasses of NoConnectionError.
        if (error instanceof NoConnectionError)
            callback.onError("Internet not found!");
        else
            callback.onError("Some error occurs in get data. Please try again.");
    }
}
