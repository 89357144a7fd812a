/*
 * Volley string request that sends the device info params from AppUtils, built from the stored
 * context, as its form fields.
 */
package app.network.requests2;

import android.content.Context;
import app.ui.AppUtils;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;

public final class CommonParamsPostRequest extends StringRequest {
    public final Context context;

    public CommonParamsPostRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, Context context) {
        super(method, url, listener, errorListener);
        this.context = context;
    }

    /**
     * Only methods with a body carry these fields, because Volley asks for params when it encodes
     * a body.
     */
    @Override
    public Map<String, String> getParams() {
        return AppUtils.getDeviceInfoParams(context);
    }
}
