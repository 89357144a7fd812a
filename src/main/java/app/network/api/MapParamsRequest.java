package app.network.api;

import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Every call to getParams() returns the map given to the constructor, so later changes by the caller are
 * sent too.
 */
public final class MapParamsRequest extends StringRequest {

    public final Map params;

    public MapParamsRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, Map params) {
        super(method, url, listener, errorListener);
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

}
