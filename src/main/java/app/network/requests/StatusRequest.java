package app.network.requests;

import e.c.b.o_2;
import e.c.b.u.h_2;

import java.util.Map;

/**
 * Holds the caller's map by reference; n() hands back that instance unchanged, or null.
 */
public final class StatusRequest extends h_2 {
    public final Map params;
    public StatusRequest(int method, String url, o_2.b_2 listener, o_2.a errorListener, Map params) {
        super(method, url, listener, errorListener);
        this.params = params ;
    }

    // Parameters sent with the request
    @Override
    public Map<String, String> n() {
        return params;
    }

}
