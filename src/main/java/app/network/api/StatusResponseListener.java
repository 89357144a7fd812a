/*
 * Reports the outcome of a JSON status reply. Success, ignoring case, gives a fixed confirmation
 * to onSuccess, any other status gives the message field to onError, and an exception gives its
 * message.
 */
package app.network.api;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;

import org.json.JSONObject;

public final class StatusResponseListener implements Response.Listener<String> {
    private final ResponseCallback<String, String> callback;

    public StatusResponseListener(final ResponseCallback<String, String> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(final String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Without a status key, neither callback method is called.
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {
                    callback.onSuccess("Data save successfully...");
                } else {
                    // A non-success reply without a message key throws here, and the catch passes
                    // the JSONException message on instead.
                    final String message = jsonObject.get("message").toString();
                    callback.onError(message);
                }
            }
        } catch (final Exception e) {
            callback.onError(e.getMessage());
        }
    }
}
