package app.formdata;

import e.c.b.o_2;
import e.c.b.u.h_2;

import java.util.Map;

/**
 * Sends the caller's map as given; n() returns that same instance, or null if none was passed.
 */
public final class FormRequest extends h_2 {

    public final Map params ;

    public FormRequest(int method, String url, o_2.b_2 listener, o_2.a errorListener, Map params) {
        super(method, url, listener, errorListener);
        this.params = params ;
    }

    // Parameters sent with the request
    @Override
    public Map<String, String> n() {
        return params;
    }

}
