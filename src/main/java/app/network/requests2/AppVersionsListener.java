/*
 * Checks the status field of a JSON reply. On success, ignoring case, Gson maps the whole reply
 * into AppVersions for onSuccess. Any other status sends the message field to onError, and
 * exceptions send their message.
 */
package app.network.requests2;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.zenbenex.professional.models.generic.AppVersions;
import com.google.gson.Gson;
import org.json.JSONObject;

public final class AppVersionsListener implements Response.Listener {
    public final ResponseCallback callback;

    public AppVersionsListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        String result = (String) response;
        try {
            final JSONObject jsonObject = new JSONObject(result);
            // A reply without a status key triggers neither callback.
            if (jsonObject.has("status")) {
                String status = jsonObject.get("status").toString();
                if (status.equalsIgnoreCase("success")) {
                    Gson gson = new Gson();
                    // The full result string is parsed, not a data field, so the fields of
                    // AppVersions match top-level keys of the reply.
                    final AppVersions data = gson.fromJson(result, AppVersions.class);
                    callback.onSuccess(data);
                } else {
                    final String message = jsonObject.get("message").toString();
                    callback.onError(message);
                }
            }
        } catch (final Exception e) {
            callback.onError(e.getMessage());
        }
    }
}
