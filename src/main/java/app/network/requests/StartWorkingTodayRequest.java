package app.network.requests;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * Keeps the caller's map by reference; getParams() returns it unchanged, or null.
 */
public final class StartWorkingTodayRequest extends StringRequest {
    public final Map params;
    public StartWorkingTodayRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, Map params) {
        super(method, url, listener, errorListener);
        this.params = params ;
    }

    // Parameters sent with the request
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

  }
