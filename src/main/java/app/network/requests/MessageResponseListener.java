package app.network.requests;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;

import org.json.JSONObject;

public final class MessageResponseListener implements Response.Listener {

    public final ResponseCallback callback;

    public MessageResponseListener(ResponseCallback callback) {
        this.callback = callback;
    }

    /**
     * Both branches pass along the server's "message" field: onSuccess for "success" in any case,
     * onError otherwise. With no status key there is no callback.
     */
    @Override
    public void onResponse(Object response) {
        String ssResLogin = (String) response;
        try {

            JSONObject jsonObject = new JSONObject(ssResLogin);
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {

                    callback.onSuccess(jsonObject.get("message").toString());
                } else {
                    String errorMSg = jsonObject.get("message").toString();
                    callback.onError(errorMSg);
                }
            }
        } catch (Exception e) {
            String errorMSg = e.getMessage();
            callback.onError(errorMSg);
        }
    }

}
