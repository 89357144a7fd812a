/*
 * Volley string request that sends a map built by the caller as its form params.
 */
package app.network.requests2;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;

public final class CustomParamsRequest extends StringRequest {
    public final Map params;

    public CustomParamsRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, Map params) {
        super(method, url, listener, errorListener);
        this.params = params;
    }

    /**
     * The map the caller passed is returned uncopied, so changes made to it before the body is
     * built are what gets sent.
     */
    @Override
    public Map<String, String> getParams() {
        return params;
    }
}
