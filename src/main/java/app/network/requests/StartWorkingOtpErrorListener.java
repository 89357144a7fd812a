/*
 * Turns a failed Volley request into exactly one onError call on the stored ResponseCallback. One
 * of two fixed texts is chosen by the error's class, and the error's own details are not passed
 * on.
 */
package app.network.requests;

import app.callbacks2.ResponseCallback;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Only NoConnectionError gets the connection message; every other error type gets the generic retry text.
 */
public final class StartWorkingOtpErrorListener implements Response.ErrorListener {

    /**
     * Set once by the constructor and read on every failure.
     */
    public final ResponseCallback callback;

    public StartWorkingOtpErrorListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // instanceof also matches any subclass of NoConnectionError.
        if (error instanceof NoConnectionError) {
            callback.onError("Internet not found!");
        } else {
            callback.onError("Some error occurs in get data. Please try again.");
        }
    }

}
