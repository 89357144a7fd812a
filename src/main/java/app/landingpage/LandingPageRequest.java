/*
 * Volley string request for one landing page whose form parameters are assembled only when Volley
 * asks for them, from the stored page id and two values that SessionHelper derives from the stored
 * Context.
 */
package app.landingpage;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import app.session.SessionHelper;

import java.util.HashMap;
import java.util.Map;

public final class LandingPageRequest extends StringRequest {
    public final Context context;
    public final String pageId;

    public LandingPageRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String pageId, Context context) {
        super(method, url, listener, errorListener);
        this.context = context ;
        this.pageId = pageId ;
    }

    // Parameters sent with the request
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // A new map is built on every call, so the session values are read when getParams() runs
        // rather than when the request is constructed.
        Map<String, String> parameters = new HashMap<>();

        parameters.put("page_id", pageId);
        parameters.put("app_version", SessionHelper.getAppVersion(context));
        parameters.put("device_unique_id", SessionHelper.getDeviceUniqueId(context));

        return parameters;
    }

}
