package app.landingpage;

import android.content.Context;

import e.c.b.o_2;
import e.c.b.u.h_2;
import util.SessionHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the page id plus app version and device unique id taken from SessionHelper.
 */
public final class LandingPageRequest extends h_2 {
    public final Context context;
    public final String pageId;

    public LandingPageRequest(int method, String url, o_2.b_2 listener, o_2.a errorListener, String pageId, Context context) {
        super(method, url, listener, errorListener);
        this.context = context ;
        this.pageId = pageId ;
    }

    // Parameters sent with the request
    @Override
    public Map<String, String> n() {
        // A new map is built on every call, so the SessionHelper values are read again each time.
        // A null pageId is still put, since HashMap accepts null.
        Map<String, String> parameters = new HashMap<>();

        parameters.put("page_id", pageId);
        parameters.put("app_version", SessionHelper.getAppVersion(context));
        parameters.put("device_unique_id", SessionHelper.getDeviceUniqueId(context));

        return parameters;
    }

}
