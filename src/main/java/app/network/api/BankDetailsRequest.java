/*
 * A Volley string request that returns the caller's map from getParams, the same instance each
 * call, so changes the caller makes before the body is built are sent.
 */
package app.network.api;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class BankDetailsRequest extends StringRequest {
    private final Map<String, String> params;

    public BankDetailsRequest(final int method, final String url, final Response.Listener<String> listener, final Response.ErrorListener errorListener, final Map<String, String> params) {
        super(method, url, listener, errorListener);
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return params;
    }
}
