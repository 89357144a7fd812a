/*
 * Parses an update reply string as JSON and tells the callback the outcome: onSuccess with a fixed
 * saved text when "status" equals "success" ignoring case, otherwise onError with the reply's
 * "message".
 */
package app.network.api;

import app.callbacks2.ResponseCallback;

import com.android.volley.Response;

import org.json.JSONObject;

public final class UpdateResponseListener implements Response.Listener<String> {

    public final ResponseCallback callback;

    public UpdateResponseListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            // Without a "status" key the callback is never called.
            if (object.has("status")) {
                if (object.get("status").toString().equalsIgnoreCase("success")) {
                    callback.onSuccess("Data save successfully...");

                } else {
                    String msg = object.get("message").toString();
                    callback.onError(msg);
                }
            }

        } catch (Exception ex) {
            // The callback gets the exception's message, which may be null.
            callback.onError(ex.getMessage());
        }
    }

}
