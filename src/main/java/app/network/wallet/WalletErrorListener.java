/*
 * Converts a failed Volley request into one of two fixed texts for the callback's onError, so the
 * error's own detail is never passed on.
 */
package app.network.wallet;

import app.callbacks2.ResponseCallback;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * NoConnectionError errors give the no-internet text. Every other error gives the generic retry text.
 */
public final class WalletErrorListener implements Response.ErrorListener {
    public final ResponseCallback callback;

    public WalletErrorListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // instanceof also matches any subclass of NoConnectionError.
        if(error instanceof NoConnectionError)
            callback.onError("Internet not found!");
        else
            callback.onError("Some error occurs in get data. Please try again.");
    }

}
