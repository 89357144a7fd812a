/*
 * Volley string request whose form params come from SessionHelper: the app version, the device
 * unique id, and the app version again under the android_app_version key.
 */
package app.network.requests2;

import android.content.Context;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import app.session.SessionHelper;
import java.util.HashMap;
import java.util.Map;

public final class AppInfoRequest extends StringRequest {
    public final Context context;

    public AppInfoRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, Context context) {
        super(method, url, listener, errorListener);
        this.context = context;
    }

    @Override
    public Map<String, String> getParams() {
        // A new HashMap is built on each call, so the order of fields in the encoded body is not
        // fixed.
        final Map<String, String> params = new HashMap<>();
        params.put("app_version", SessionHelper.getAppVersion(context));
        params.put("device_unique_id", SessionHelper.getDeviceUniqueId(context));
        params.put("android_app_version", SessionHelper.getAppVersion(context));
        return params;
    }
}
