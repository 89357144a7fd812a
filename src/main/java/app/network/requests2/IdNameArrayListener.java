/*
 * Turns a status, data, message JSON reply into ResponseCallback calls. A success status, ignoring
 * case, sends data to onSuccess as an ArrayList of IdName. Other statuses send the message field
 * to onError, and exceptions send their message.
 */
package app.network.requests2;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.zenbenex.professional.models.generic.IdName;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import org.json.JSONObject;

public final class IdNameArrayListener implements Response.Listener {
    public final ResponseCallback callback;

    public IdNameArrayListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        String result = (String) response;
        try {
            final JSONObject jsonObject = new JSONObject(result);
            // With no status key, neither callback is invoked.
            if (jsonObject.has("status")) {
                String status = jsonObject.get("status").toString();
                if (status.equalsIgnoreCase("success")) {
                    Gson gson = new Gson();
                    // data is read with get rather than getJSONArray, so a value that is not an
                    // array is left to Gson, whose parse failure reaches the catch.
                    final IdName[] arr = gson.fromJson(jsonObject.get("data").toString(), IdName[].class);
                    final ArrayList<IdName> data = new ArrayList<>(Arrays.asList(arr));
                    callback.onSuccess(data);
                } else {
                    final String message = jsonObject.get("message").toString();
                    callback.onError(message);
                }
            }
        } catch (final Exception e) {
            // Exceptions from callback.onSuccess are caught here too, so onError can follow
            // onSuccess.
            callback.onError(e.getMessage());
        }
    }
}
