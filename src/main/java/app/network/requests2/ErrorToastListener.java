/*
 * Reports each Volley failure to the ResponseCallback as one onError call with fixed text,
 * discarding the original error's code and cause.
 */
package app.network.requests2;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NoConnectionError;

public final class ErrorToastListener implements Response.ErrorListener {
    public final ResponseCallback callback;

    /**
     * The callback is dereferenced on every error, so it must not be null.
     */
    public ErrorToastListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only NoConnectionError gets the connectivity text. All other VolleyErrors get the generic retry
        // message.
        if (error instanceof NoConnectionError) {
            callback.onError("Internet not found!");
        } else {
            callback.onError("Some error occurs in get data. Please try again.");
        }
    }
}
