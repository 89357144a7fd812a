package app.network.api;

import app.callbacks2.ResponseCallback;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Turns any error into one of two fixed messages, so the error's own detail never reaches the
 * callback.
 */
public final class ApiErrorListener implements Response.ErrorListener {

    public final ResponseCallback callback;

    public ApiErrorListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only NoConnectionError errors get the no-internet text. All other types share the generic text.
        if(error instanceof NoConnectionError)
            callback.onError("Internet not found!");
        else
            callback.onError("Some error occurs in get data. Please try again.");
    }

}
