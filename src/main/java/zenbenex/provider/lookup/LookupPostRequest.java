/*
 * Volley StringRequest whose body is the form map passed in.
 */
package zenbenex.provider.lookup;

import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class LookupPostRequest extends StringRequest {

    // Form parameters sent with the request
    public final Map<String,String> params;

    public LookupPostRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, Map<String,String> params){
        super(method, url, listener, errorListener);
        this.params = params;
    }

    /**
     * Volley URL-encodes this map into the body when it sends the request; a null or empty map
     * leaves no body.
     */
    @Override
    public Map<String,String> getParams()
    {
        return params;
    }
}
