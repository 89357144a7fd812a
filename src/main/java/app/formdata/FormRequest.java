package app.formdata;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * Sends the caller's map as given; getParams() returns that same instance, or null if none was passed.
 */
public final class FormRequest extends StringRequest {

    public final Map params ;

    public FormRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, Map params) {
        super(method, url, listener, errorListener);
        this.params = params ;
    }

    // Parameters sent with the request
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

}
