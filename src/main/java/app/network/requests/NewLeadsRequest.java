package app.network.requests;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * Stores the caller's map by reference; getParams() returns it unchanged, null included.
 */
public final class NewLeadsRequest extends StringRequest {
    public final Map params;
    public NewLeadsRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, Map params) {
        super(method, url, listener, errorListener);
        this.params = params ;
    }

    // Parameters sent with the request
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return params;
    }
}
