/*
 * Converts a status, data, message JSON reply into ResponseCallback results. A case-insensitive
 * success status passes the data array as an ArrayList of IdName to onSuccess. Any other status
 * passes the message field to onError, and exceptions pass their message.
 */
package app.network.requests2;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.zenbenex.professional.models.generic.IdName;
import com.google.gson.Gson;
import java.util.ArrayList;
import org.json.JSONObject;

public final class IdNameItemsListener implements Response.Listener {
    public final ResponseCallback callback;

    public IdNameItemsListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        String result = (String) response;
        try {
            final JSONObject jsonObject = new JSONObject(result);
            // If the reply lacks a status key, no callback is made.
            if (jsonObject.has("status")) {
                String status = jsonObject.get("status").toString();
                if (status.equalsIgnoreCase("success")) {
                    Gson gson = new Gson();
                    // A missing or non-array data field makes getJSONArray throw, which ends in
                    // onError. [] becomes an empty list.
                    final IdName[] arr = gson.fromJson(jsonObject.getJSONArray("data").toString(), IdName[].class);
                    final ArrayList<IdName> data = new ArrayList<>();
                    for (IdName item : arr) {
                        data.add(item);
                    }
                    callback.onSuccess(data);
                } else {
                    final String message = jsonObject.get("message").toString();
                    callback.onError(message);
                }
            }
        } catch (final Exception e) {
            // Because onSuccess runs inside the try, an exception it throws is also reported here
            // through onError.
            callback.onError(e.getMessage());
        }
    }
}
