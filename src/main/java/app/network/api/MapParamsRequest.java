package app.network.api;

import java.util.Map;

import e.c.b.o_2;
import e.c.b.u.h_2;

/**
 * Every call to n() returns the map given to the constructor, so later changes by the caller are
 * sent too.
 */
public final class MapParamsRequest extends h_2 {

    public final Map params;

    public MapParamsRequest(int method, String url, o_2.b_2<String> listener, o_2.a errorListener, Map params) {
        super(method, url, listener, errorListener);
        this.params = params;
    }

    @Override
    public Map<String, String> n() {
        return params;
    }

}
