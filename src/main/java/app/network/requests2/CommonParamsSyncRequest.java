/*
 * Volley string request whose params are exactly the device info map that AppUtils builds from the
 * stored context.
 */
package app.network.requests2;

import android.content.Context;
import app.ui.AppUtils;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;

public final class CommonParamsSyncRequest extends StringRequest {
    public final Context context;

    public CommonParamsSyncRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, Context context) {
        super(method, url, listener, errorListener);
        this.context = context;
    }

    /**
     * Volley encodes this map only for body-carrying methods such as POST, so a GET request drops
     * these fields.
     */
    @Override
    public Map<String, String> getParams() {
        return AppUtils.getDeviceInfoParams(context);
    }
}
