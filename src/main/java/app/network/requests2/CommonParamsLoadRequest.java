/*
 * Volley string request whose only params are the device info map that AppUtils derives from the
 * held context.
 */
package app.network.requests2;

import android.content.Context;
import app.ui.AppUtils;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;

public final class CommonParamsLoadRequest extends StringRequest {
    public final Context context;

    public CommonParamsLoadRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, Context context) {
        super(method, url, listener, errorListener);
        this.context = context;
    }

    /**
     * Volley uses this map only when it builds a request body, so nothing from it goes out with a
     * GET.
     */
    @Override
    public Map<String, String> getParams() {
        return AppUtils.getDeviceInfoParams(context);
    }
}
