package app.network.wallet;

import android.content.Context;

import common.session.SessionHelper;

import e.c.b.o_2;
import e.c.b.u.h_2;

import java.util.Map;

/**
 * Unlike UserIdRequest, this never adds "user_id". The map reaches n() exactly as the caller built
 * it.
 */
public final class ContextParamsRequest extends h_2 {

    public final Map params;
    public final Context context;

    public ContextParamsRequest(int method, String url, o_2.b_2<String> listener, o_2.a errorListener, Context context, Map params) {
        super(method, url, listener, errorListener);
        this.context = context;
        this.params = params;
    }

    @Override
    public Map<String, String> n() {
        // the login check's result is not used; params are sent as given
        SessionHelper.isLoggedIn(context);
        return params;
    }

}
