/*
 * Volley string request whose form parameters come from a map passed at construction; Volley reads
 * them through getParams when encoding the request body.
 */
package app.network.api;

import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class ReferencesRequest extends StringRequest {

    public final Map params;

    public ReferencesRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, Map params) {
        super(method, url, listener, errorListener);
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Returns the constructor's map itself, so later changes to that map show up here.
        return params;
    }

}
