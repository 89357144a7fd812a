package app.network.locations;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NoConnectionError;

public final class DataErrorListener implements Response.ErrorListener {
    public final ResponseCallback callback;

    public DataErrorListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Errors of type NoConnectionError get the connectivity text. All other VolleyErrors get the generic
        // retry message.
        if (error instanceof NoConnectionError) {
            callback.onError("Internet not found!");
        } else {
            callback.onError("Some error occurs in get data. Please try again.");
        }
    }
}
