/*
 * Relays the "message" field of a JSON reply to the ResponseCallback, through onSuccess when
 * "status" is "success" (ignoring case) and through onError otherwise.
 */
package zenbenex.provider.lookup;

import com.android.volley.Response;

import org.json.JSONObject;

import app.callbacks2.ResponseCallback;

public final class MessageResponseListener implements Response.Listener<String> {
    public final ResponseCallback callback;

    public MessageResponseListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);

            // Without a "status" key the callback never hears back.
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {
                    // A missing "message" makes get throw even on success, so the caller then gets
                    // onError with the exception text.
                    String message = jsonObject.get("message").toString();
                    callback.onSuccess(message);
                } else {
                    String message = jsonObject.get("message").toString();
                    callback.onError(message);
                }
            }
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
    }
}
