/*
 * Forwards the server's "message" text to onSuccess when "status" equals "success" ignoring case
 * and to onError otherwise; a reply without a "status" key gets no callback, and parse or lookup
 * failures go to onError with the exception's message.
 */
package app.network.requests;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;

import org.json.JSONObject;

public final class MessageResponseListener implements Response.Listener {

    public final ResponseCallback callback;

    public MessageResponseListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        String result = (String) response;
        try {

            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {

                    // Both branches read "message"; if it is missing on success, get throws and
                    // the reply is reported through onError instead.
                    callback.onSuccess(jsonObject.get("message").toString());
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
