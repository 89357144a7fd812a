package app.formdata;

import app.callbacks2.ResponseCallback;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * NoConnectionError errors get the connection message; any other error type gets the generic retry text.
 */
public final class SaveDataErrorListener implements Response.ErrorListener {

    public final ResponseCallback callback;

    public SaveDataErrorListener(ResponseCallback callback) {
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
