package app.network.requests;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * Holds the caller's map by reference; getParams() returns it as given, or null.
 */
public final class PastLeadsRequest extends StringRequest {
    public final Map params;
    public PastLeadsRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, Map params) {
        super(method, url, listener, errorListener);
        this.params = params ;
    }

    // Parameters sent with the request
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return params;
    }
}
