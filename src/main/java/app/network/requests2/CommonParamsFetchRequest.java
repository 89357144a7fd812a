/*
 * Volley string request whose form params are exactly the device info params that AppUtils builds
 * from the stored context.
 */
package app.network.requests2;

import android.content.Context;
import app.ui.AppUtils;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;

public final class CommonParamsFetchRequest extends StringRequest {
    public final Context context;

    public CommonParamsFetchRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, Context context) {
        super(method, url, listener, errorListener);
        this.context = context;
    }

    /**
     * Volley reads these only for methods that carry a body, so a GET request sends none of them.
     */
    @Override
    public Map<String, String> getParams() {
        return AppUtils.getDeviceInfoParams(context);
    }
}
