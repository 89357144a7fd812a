/*
 * A Volley string request whose form body comes from a map given at construction; Volley encodes
 * its entries when building the body.
 */
package app.network.api;

import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * getParams() returns the constructor's map unchanged, so the caller controls every key.
 */
public final class AvailabilitiesRequest extends StringRequest {

    /**
     * Raw Map type, so key and value types are not checked when it is stored.
     */
    public final Map params;

    public AvailabilitiesRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, Map params) {
        super(method, url, listener, errorListener);
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

}
