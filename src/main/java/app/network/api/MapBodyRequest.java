package app.network.api;

import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Sends the constructor's map through getParams() unchanged. It is the same object every time, not a copy.
 */
public final class MapBodyRequest extends StringRequest {

    public final Map params;

    public MapBodyRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, Map params) {
        super(method, url, listener, errorListener);
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

}
