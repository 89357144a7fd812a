/*
 * Volley string request that takes all of its form params from AppUtils device info for the stored
 * context.
 */
package app.network.requests2;

import android.content.Context;
import app.ui.AppUtils;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;

public final class CommonParamsGetRequest extends StringRequest {
    public final Context context;

    public CommonParamsGetRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, Context context) {
        super(method, url, listener, errorListener);
        this.context = context;
    }

    /**
     * These params are encoded into the body only for methods such as POST, and a GET request
     * omits them.
     */
    @Override
    public Map<String, String> getParams() {
        return AppUtils.getDeviceInfoParams(context);
    }
}
