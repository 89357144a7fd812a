package app.network.api;

import java.util.Map;

import e.c.b.o_2;
import e.c.b.u.h_2;

/**
 * Returns the stored map as it is, including null if null was passed in.
 */
public final class MapHeaderRequest extends h_2 {

    public final Map params;

    public MapHeaderRequest(int method, String url, o_2.b_2<String> listener, o_2.a errorListener, Map params) {
        super(method, url, listener, errorListener);
        this.params = params;
    }

    @Override
    public Map<String, String> n() {
        return params;
    }

}
