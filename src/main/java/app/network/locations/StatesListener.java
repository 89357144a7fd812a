/*
 * Maps a JSON reply with status, data and message fields onto ResponseCallback. A success status,
 * compared case-insensitively, delivers the data array to onSuccess as an ArrayList of
 * States_data. Other statuses deliver the message field to onError, and any thrown exception
 * delivers its message instead.
 */
package app.network.locations;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.zenbenex.professional.models.states_data.States_data;
import com.google.gson.Gson;
import java.util.ArrayList;
import org.json.JSONObject;

public final class StatesListener implements Response.Listener {
    public final ResponseCallback callback;

    public StatesListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        String result = (String) response;
        try {
            final JSONObject jsonObject = new JSONObject(result);
            // Without a status key the method returns quietly, and no callback fires.
            if (jsonObject.has("status")) {
                String status = jsonObject.get("status").toString();
                if (status.equalsIgnoreCase("success")) {
                    Gson gson = new Gson();
                    // A data field that is absent or not an array makes getJSONArray throw into
                    // the catch. [] yields an empty list.
                    final States_data[] arr = gson.fromJson(jsonObject.getJSONArray("data").toString(), States_data[].class);
                    final ArrayList<States_data> data = new ArrayList<>();
                    for (States_data item : arr) {
                        data.add(item);
                    }
                    callback.onSuccess(data);
                } else {
                    final String message = jsonObject.get("message").toString();
                    callback.onError(message);
                }
            }
        } catch (final Exception e) {
            // This catch also covers exceptions from callback.onSuccess, so one reply may reach
            // both callbacks.
            callback.onError(e.getMessage());
        }
    }
}
