package app.network.locations;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NoConnectionError;

public final class NetworkErrorListener implements Response.ErrorListener {
    public final ResponseCallback callback;

    public NetworkErrorListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only NoConnectionError errors get the "Internet not found!" text. Every other VolleyError gets the
        // generic retry message.
        if (error instanceof NoConnectionError) {
            callback.onError("Internet not found!");
        } else {
            callback.onError("Some error occurs in get data. Please try again.");
        }
    }
}
