package app.network.api;

import app.callbacks2.ResponseCallback;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Two fixed texts only. The view cannot tell the other error types apart.
 */
public final class ToastErrorListener implements Response.ErrorListener {

    public final ResponseCallback view;

    public ToastErrorListener(ResponseCallback appCompatActivity) {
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
