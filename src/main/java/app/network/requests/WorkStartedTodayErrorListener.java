/*
 * Reports each Volley failure to the held ResponseCallback as a single onError call. The text is
 * fixed and is picked only by whether the error is a NoConnectionError.
 */
package app.network.requests;

import app.callbacks2.ResponseCallback;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * NoConnectionError errors get the connection message, and all other errors get the generic retry text.
 */
public final class WorkStartedTodayErrorListener implements Response.ErrorListener {

    /**
     * Given at construction; the listener keeps no other state.
     */
    public final ResponseCallback callback;

    public WorkStartedTodayErrorListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError's message and response are dropped; only its class matters here.
        if (error instanceof NoConnectionError) {
            callback.onError("Internet not found!");
        } else {
            callback.onError("Some error occurs in get data. Please try again.");
        }
    }

}
