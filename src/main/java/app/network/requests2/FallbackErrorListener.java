package app.network.requests2;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import e.c.b.l_2;

public final class FallbackErrorListener implements Response.ErrorListener {
    /*fallback error listener*/
    public final ResponseCallback callback;

    public FallbackErrorListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only l_2 errors produce "Internet not found!". All others produce the generic retry
        // text.
        if (error instanceof l_2) {
            callback.onError("Internet not found!");
        } else {
            callback.onError("Some error occurs in get data. Please try again.");
        }
    }
}
