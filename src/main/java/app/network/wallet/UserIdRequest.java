package app.network.wallet;

import android.content.Context;

import common.session.SessionHelper;

import e.c.b.o_2;
import e.c.b.u.h_2;

import java.util.Map;

public final class UserIdRequest extends h_2 {

    public final Map params;
    public final Context context;

    /**
     * params must be a non-null, writable map whenever a user is logged in, because n() writes
     * into it.
     */
    public UserIdRequest(int method, String url, o_2.b_2<String> listener, o_2.a errorListener, Context context, Map params) {
        super(method, url, listener, errorListener);
        this.context = context;
        this.params = params;
    }

    @Override
    public Map<String, String> n() {
        // Writes into the caller's own map. Repeated calls just overwrite "user_id".
        if (SessionHelper.isLoggedIn(context)) {
            params.put("user_id", SessionHelper.getLoggedInUser(context).getId());
        }
        return params;
    }

}
