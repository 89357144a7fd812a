package app.network.requests2;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import e.c.b.l_2;

public final class ErrorDisplayListener implements Response.ErrorListener {
    /*error display listener*/
    public final ResponseCallback callback;

    public ErrorDisplayListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // l_2 errors get the connectivity text. All other VolleyErrors get the generic retry
        // message.
        if (error instanceof l_2) {
            callback.onError("Internet not found!");
        } else {
            callback.onError("Some error occurs in get data. Please try again.");
        }
    }
}
