package app.network.requests;

import app.callbacks2.ResponseCallback;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Only NoConnectionError errors get the connection text; every other error type gets the generic retry message.
 */
public final class StartWorkingTodayErrorListener implements Response.ErrorListener {

    public final ResponseCallback callback;

    public StartWorkingTodayErrorListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (error instanceof NoConnectionError) {
            callback.onError("Internet not found!");
        } else {
            callback.onError("Some error occurs in get data. Please try again.");
        }
    }

}
