package app.network.requests;

import app.callbacks2.ResponseCallback;
import e.c.b.o_2;

import org.json.JSONObject;

public final class MessageResponseListener implements o_2.b_2 {

    public final ResponseCallback callback;

    public MessageResponseListener(ResponseCallback callback) {
        this.callback = callback;
    }

    /**
     * Both branches pass along the server's "message" field: onSuccess for "success" in any case,
     * onError otherwise. With no status key there is no callback.
     */
    @Override
    public void a(Object response) {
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
