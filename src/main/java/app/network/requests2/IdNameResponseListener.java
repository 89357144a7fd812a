/*
 * Delivers a JSON reply with status, data and message to ResponseCallback. When status equals
 * success ignoring case, data is parsed into an ArrayList of IdName for onSuccess. Other statuses
 * send message to onError, and any exception sends its message.
 */
package app.network.requests2;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.zenbenex.professional.models.generic.IdName;
import com.google.gson.Gson;
import java.util.ArrayList;
import org.json.JSONObject;

public final class IdNameResponseListener implements Response.Listener {
    public final ResponseCallback callback;

    public IdNameResponseListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        String result = (String) response;
        try {
            final JSONObject jsonObject = new JSONObject(result);
            // Replies without a status key produce no callback at all.
            if (jsonObject.has("status")) {
                String status = jsonObject.get("status").toString();
                if (status.equalsIgnoreCase("success")) {
                    Gson gson = new Gson();
                    // getJSONArray throws on a missing or non-array data field, and the catch
                    // turns that into onError. An empty array yields an empty list.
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
            // This also catches failures raised inside onSuccess, so both callbacks can fire for
            // one reply.
            callback.onError(e.getMessage());
        }
    }
}
