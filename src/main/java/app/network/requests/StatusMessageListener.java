/*
 * Reports a status reply to the callback: for a "success" status in any letter case the server's
 * "message" goes to onSuccess, otherwise to onError, and a reply without a "status" key gets no
 * callback.
 */
package app.network.requests;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;

import org.json.JSONObject;

public final class StatusMessageListener implements Response.Listener {

    public final ResponseCallback callback;

    public StatusMessageListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        String result = (String) response;
        try {

            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {

                    // A missing "message" key throws here, so even a success reply then ends in
                    // onError with the JSON exception's message.
                    String message = jsonObject.get("message").toString();

                    callback.onSuccess(message);
                } else {
                    String errorMessage = jsonObject.get("message").toString();
                    callback.onError(errorMessage);
                }
            }
        } catch (Exception e) {
            String errorMessage = e.getMessage();
            callback.onError(errorMessage);
        }
    }

}
