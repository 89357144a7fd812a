/*
 * Builds a Volley string request whose form parameters are the caller's map, with "user_id" set to
 * the logged-in service provider's id when a session exists.
 */
package app.network.wallet;

import android.content.Context;

import app.session.SessionHelper;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class UserIdRequest extends StringRequest {

    public final Map params;
    public final Context context;

    /**
     * params must be a non-null, writable map whenever a user is logged in, because getParams() writes
     * into it.
     */
    public UserIdRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, Context context, Map params) {
        super(method, url, listener, errorListener);
        this.context = context;
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // With no one logged in, the map is sent unchanged.
        if (SessionHelper.isLoggedIn(context)) {
            // put overwrites any "user_id" the caller set, and because the same map is written
            // each call, repeated getParams calls still leave a single key.
            params.put("user_id", SessionHelper.getServiceProvider(context).getId());
        }
        return params;
    }

}
