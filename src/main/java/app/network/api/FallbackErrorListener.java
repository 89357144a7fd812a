package app.network.api;

import app.callbacks2.ResponseCallback;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Same mapping as the other error listeners: NoConnectionError gets the no-internet text, everything else gets
 * the generic text.
 */
public final class FallbackErrorListener implements Response.ErrorListener {

    public final ResponseCallback view;

    public FallbackErrorListener(ResponseCallback appCompatActivity) {
        view = appCompatActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if(error instanceof NoConnectionError)
            view.onError("Internet not found!");
        else
            view.onError("Some error occurs in get data. Please try again.");
    }

}
