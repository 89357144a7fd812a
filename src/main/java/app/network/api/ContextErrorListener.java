/*
 * Turns a failed Volley request into one error string for a ResponseCallback. It uses a localized
 * resource message when the failure is a NoConnectionError and a fixed English text for every
 * other failure.
 */
package app.network.api;

import android.content.Context;

import app.callbacks2.ResponseCallback;
import com.zenbenex.professional.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NoConnectionError;

public final class ContextErrorListener implements Response.ErrorListener {
    private final ResponseCallback<String, String> callback;
    /**
     * The Context is kept only to resolve the string resource later, when the error actually
     * arrives.
     */
    private final Context context;

    public ContextErrorListener(final ResponseCallback<String, String> callback, final Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        if (volleyError instanceof NoConnectionError) {
            callback.onError(context.getString(R.string.webservices_no_connection_found_message));
        } else {
            // Timeouts, HTTP error statuses and other VolleyError types are not NoConnectionError,
            // so they all get this text.
            callback.onError("Some error occurs in get data. Please try again.");
        }
    }
}
