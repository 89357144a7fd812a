/*
 * Maps each Volley failure to a single onError call on the held ResponseCallback with a fixed
 * message, without the error's code, cause or body.
 */
package app.network.requests2;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NoConnectionError;

public final class GeneralErrorListener implements Response.ErrorListener {
    public final ResponseCallback callback;

    /**
     * The callback is used unchecked on every error, so it must be non-null.
     */
    public GeneralErrorListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // NoConnectionError errors give the connectivity message. Every other VolleyError gives the generic
        // retry message.
        if (error instanceof NoConnectionError) {
            callback.onError("Internet not found!");
        } else {
            callback.onError("Some error occurs in get data. Please try again.");
        }
    }
}
