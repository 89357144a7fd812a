/*
 * Volley success listener that turns a JSON reply into a ServiceProvider. When status equals
 * success ignoring case, the data field is turned back into JSON text and read with Gson;
 * otherwise the message field becomes the error.
 */
package app.network.api;

import com.zenbenex.professional.models.user.ServiceProvider;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.google.gson.Gson;

import org.json.JSONObject;

public final class ProviderDataListener implements Response.Listener<String> {
    private final ResponseCallback<ServiceProvider, String> callback;

    public ProviderDataListener(final ResponseCallback<ServiceProvider, String> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(final String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A reply without a status key produces no callback at all.
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {

                    // get("data").toString() accepts any JSON type. If data is JSON null, Gson
                    // receives "null" and onSuccess gets null rather than an error.
                    final ServiceProvider data = new Gson().fromJson(jsonObject.get("data").toString(), ServiceProvider.class);
                    callback.onSuccess(data);

                } else {
                    final String message = jsonObject.get("message").toString();
                    callback.onError(message);
                }
            }
        } catch (final Exception exception) {
            callback.onError(exception.getMessage());
        }
    }
}
