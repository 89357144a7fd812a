package app.network.api;

import java.util.Map;

import e.c.b.o_2;
import e.c.b.u.h_2;

/**
 * n() returns the constructor's map unchanged, so the caller controls every key.
 */
public final class MapQueryRequest extends h_2 {

    public final Map params;

    public MapQueryRequest(int method, String url, o_2.b_2<String> listener, o_2.a errorListener, Map params) {
        super(method, url, listener, errorListener);
        this.params = params;
    }

    @Override
    public Map<String, String> n() {
        return params;
    }

}
