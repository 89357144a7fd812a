package app.network.api;

import app.callbacks2.ResponseCallback;

import com.android.volley.Response;

import org.json.JSONObject;

public final class QualificationSaveListener implements Response.Listener<String> {

    public final ResponseCallback callback;

    public QualificationSaveListener(ResponseCallback callback) {
        this.callback = callback;
    }

    /**
     * A status of "success" in any letter case gives a fixed success text. Any other status sends
     * the "message" value. If there is no "status" key, no callback runs.
     */
    @Override
    public void onResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.has("status")) {
                if (object.get("status").toString().equalsIgnoreCase("success")) {
                    callback.onSuccess("Data save successfully...");

                } else {
                    String msg = object.get("message").toString();
                    callback.onError(msg);
                }
            }

        } catch (Exception ex) {
            // Reached on malformed JSON, or when a non-success reply has no "message" key. The
            // callback then gets the parser's text.
            callback.onError(ex.getMessage());
        }
    }

}
