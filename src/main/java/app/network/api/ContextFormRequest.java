/*
 * Sends a Volley string request whose form parameters are the caller's map plus a firebase_id
 * value, read from SessionHelper when Volley asks for the parameters.
 */
package app.network.api;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import app.session.SessionHelper;

import java.util.Map;

public final class ContextFormRequest extends StringRequest {
    private final Map<String, String> params;
    private final Context context;

    public ContextFormRequest(final int method, final String url, final Response.Listener<String> listener, final Response.ErrorListener errorListener, final Map<String, String> params, final Context context) {
        super(method, url, listener, errorListener);
        this.params = params;
        this.context = context;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // This writes into the caller's own map, so the map must be mutable; a repeated call
        // overwrites the same key instead of adding a second one.
        params.put("firebase_id", SessionHelper.getFirebaseId(context));
        return params;
    }
}
