package app.network.wallet;

import android.content.Context;

import app.session.SessionHelper;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * Unlike UserIdRequest, this never adds "user_id". The map reaches getParams() exactly as the caller built
 * it.
 */
public final class ContextParamsRequest extends StringRequest {

    public final Map params;
    public final Context context;

    public ContextParamsRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, Context context, Map params) {
        super(method, url, listener, errorListener);
        this.context = context;
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // the login check's result is not used; params are sent as given
        SessionHelper.isLoggedIn(context);
        return params;
    }

}
