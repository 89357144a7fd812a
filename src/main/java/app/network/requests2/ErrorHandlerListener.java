package app.network.requests2;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import e.c.b.l_2;

public final class ErrorHandlerListener implements Response.ErrorListener {
    /*error handler listener*/
    public final ResponseCallback callback;

    public ErrorHandlerListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // l_2 errors get "Internet not found!". Any other VolleyError gets the generic retry
        // message.
        if (error instanceof l_2) {
            callback.onError("Internet not found!");
        } else {
            callback.onError("Some error occurs in get data. Please try again.");
        }
    }
}
