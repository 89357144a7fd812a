/*
 * Volley string request that sends the device info params plus a country_id field. The raw
 * response text goes to the listener passed in, and failures go to the error listener.
 */
package app.network.locations;

import android.content.Context;
import app.ui.AppUtils;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;

public final class CountryStatesRequest extends StringRequest {
    public final String countryId;
    public final Context context;

    public CountryStatesRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, Context context, String countryId) {
        super(method, url, listener, errorListener);
        this.context = context;
        this.countryId = countryId;
    }

    /**
     * Volley calls getParams only when it builds a body, so country_id is sent only for methods
     * that carry one, such as POST.
     */
    @Override
    public Map<String, String> getParams() {
        // country_id replaces any device param that has the same key.
        final Map<String, String> params = AppUtils.getDeviceInfoParams(context);
        params.put("country_id", countryId);
        return params;
    }
}
