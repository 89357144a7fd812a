/*
 * Reports a failed Volley request to the callback: NoConnectionError gives the no-internet text,
 * and any other error gives the generic retry text.
 */
package app.network.wallet;

import android.util.Log;

import app.callbacks2.ResponseCallback;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Same two messages as the other error listeners, but non-NoConnectionError errors are logged first.
 */
public final class LoggingErrorListener implements Response.ErrorListener {
    public final ResponseCallback callback;

    public LoggingErrorListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (error instanceof NoConnectionError)
            callback.onError("Internet not found!");
        else {
            // String.valueOf turns a null error message into the text "null" before logging.
            Log.d("Volley Error", String.valueOf(error.getMessage()));
            callback.onError("Some error occurs in get data. Please try again.");
        }
    }
}
