package app.network.requests2;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NoConnectionError;

public final class ErrorNoticeListener implements Response.ErrorListener {
    public final ResponseCallback callback;

    public ErrorNoticeListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only NoConnectionError errors yield "Internet not found!". Every other error yields the generic retry
        // text.
        if (error instanceof NoConnectionError) {
            callback.onError("Internet not found!");
        } else {
            callback.onError("Some error occurs in get data. Please try again.");
        }
    }
}
