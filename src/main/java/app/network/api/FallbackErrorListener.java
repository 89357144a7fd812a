package app.network.api;

import app.callbacks2.ResponseCallback;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Same mapping as the other error listeners: NoConnectionError gets the no-internet text, everything else gets
 * the generic text.
 */
public final class FallbackErrorListener implements Response.ErrorListener {

    public final ResponseCallback callback;

    public FallbackErrorListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if(error instanceof NoConnectionError)
            callback.onError("Internet not found!");
        else
            callback.onError("Some error occurs in get data. Please try again.");
    }

}
