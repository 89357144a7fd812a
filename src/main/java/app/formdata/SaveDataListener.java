/*
 * Reads a save call's JSON reply and reports either a fixed success text or the server's "message"
 * through the callback; a body with no "status" key produces no callback, and a parse or
 * missing-key exception produces onError with that exception's message.
 */
package app.formdata;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;

import org.json.JSONObject;

public final class SaveDataListener implements Response.Listener {

    public final ResponseCallback callback;

    public SaveDataListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        String json = (String) response;
        try {

            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {

                    callback.onSuccess("Data save successfully...");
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
