/*
 * A Volley string request for one state's cities: each getParams call builds the device-info map
 * from the stored context, then adds state_id from the constructor.
 */
package app.network.locations;

import android.content.Context;
import app.ui.AppUtils;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;

public final class StateCitiesRequest extends StringRequest {
    public final String stateId;
    /**
     * Kept for the device-info lookup done on each getParams call.
     */
    public final Context context;

    /**
     * The listener is raw, so the response reaches it untyped.
     */
    public StateCitiesRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, Context context, String stateId) {
        super(method, url, listener, errorListener);
        this.context = context;
        this.stateId = stateId;
    }

    @Override
    public Map<String, String> getParams() {
        // state_id is put on every call and overwrites any existing value for that key.
        final Map<String, String> params = AppUtils.getDeviceInfoParams(context);
        params.put("state_id", stateId);
        return params;
    }
}
