package app.network.requests;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;

import org.json.JSONObject;

public final class StatusMessageListener implements Response.Listener {

    public final ResponseCallback callback;

    public StatusMessageListener(ResponseCallback callback) {
        this.callback = callback;
    }

    /**
     * On success the server's "message" goes to onSuccess; on any other status the same field goes
     * to onError. Status matching ignores case, and a missing "status" key means no callback.
     */
    @Override
    public void onResponse(Object response) {
        String ssResLogin = (String) response;
        try {

            JSONObject jsonObject = new JSONObject(ssResLogin);
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {

                    String message = jsonObject.get("message").toString();

                    callback.onSuccess(message);
                } else {
                    String errorMSg = jsonObject.get("message").toString();
                    callback.onError(errorMSg);
                }
            }
        } catch (Exception e) {
            // getMessage may be null, so onError can get null.
            String errorMSg = e.getMessage();
            callback.onError(errorMSg);
        }
    }

}
