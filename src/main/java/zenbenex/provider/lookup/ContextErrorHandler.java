/*
 * Maps a Volley failure to a localized message from the app's string resources, looked up through
 * the stored Context, and passes it to the callback's onError.
 */
package zenbenex.provider.lookup;

import android.content.Context;

import com.zenbenex.professional.R;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.callbacks2.ResponseCallback;

public final class ContextErrorHandler implements Response.ErrorListener {

    public final Context context;
    public final ResponseCallback callback;

    public ContextErrorHandler(ResponseCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (error instanceof NoConnectionError) {
            // NoConnectionError picks the no-connection text; every other error, including
            // timeouts and server failures, picks the parsing-error text.
            callback.onError(context.getString(R.string.webservices_no_connection_found_message));
        } else {
            callback.onError(context.getString(R.string.some_error_occurs_in_parsing));
        }
    }

}
