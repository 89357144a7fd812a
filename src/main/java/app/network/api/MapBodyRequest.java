package app.network.api;

import java.util.Map;

import e.c.b.o_2;
import e.c.b.u.h_2;

/**
 * Sends the constructor's map through n() unchanged. It is the same object every time, not a copy.
 */
public final class MapBodyRequest extends h_2 {

    public final Map params;

    public MapBodyRequest(int method, String url, o_2.b_2<String> listener, o_2.a errorListener, Map params) {
        super(method, url, listener, errorListener);
        this.params = params;
    }

    @Override
    public Map<String, String> n() {
        return params;
    }

}
