/*
 * Reads a JSON reply and reports a save result to the callback: a "status" of "success", in any
 * letter case, gives a fixed confirmation text, and any other status gives the reply's "message"
 * text.
 */
package app.network.api;

import app.callbacks2.ResponseCallback;

import com.android.volley.Response;

import org.json.JSONObject;

public final class SaveResultListener implements Response.Listener<String> {

    public final ResponseCallback callback;

    public SaveResultListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            // A reply with no "status" key triggers no callback at all.
            if (object.has("status")) {
                if (object.get("status").toString().equalsIgnoreCase("success")) {
                    callback.onSuccess("Data save successfully...");

                } else {
                    String msg = object.get("message").toString();
                    callback.onError(msg);
                }
            }

        } catch (Exception ex) {
            // Malformed JSON or a missing "message" key ends here.
            callback.onError(ex.getMessage());
        }
    }

}
