package app.network.api;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import e.c.b.l_2;

public final class TextErrorListener implements Response.ErrorListener {
    private final ResponseCallback<String, String> callback;

    public TextErrorListener(final ResponseCallback<String, String> callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        if (volleyError instanceof l_2) {
            callback.onError("Internet not found!");
        } else {
            callback.onError("Some error occurs in get data. Please try again.");
        }
    }
}
