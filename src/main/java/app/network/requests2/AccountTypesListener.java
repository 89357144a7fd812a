/*
 * Reads a status, data, message JSON reply and reports it through ResponseCallback. When status
 * equals success, ignoring case, the data array becomes an ArrayList of IdName for onSuccess. Any
 * other status passes the message field to onError, and a thrown exception passes its message.
 */
package app.network.requests2;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.zenbenex.professional.models.generic.IdName;
import com.google.gson.Gson;
import java.util.ArrayList;
import org.json.JSONObject;

public final class AccountTypesListener implements Response.Listener {
    public final ResponseCallback callback;

    public AccountTypesListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        String result = (String) response;
        try {
            final JSONObject jsonObject = new JSONObject(result);
            // No status key means no callback at all for this reply.
            if (jsonObject.has("status")) {
                String status = jsonObject.get("status").toString();
                if (status.equalsIgnoreCase("success")) {
                    Gson gson = new Gson();
                    // getJSONArray throws when data is missing or not an array, and the catch
                    // turns that into onError. An empty array gives an empty list.
                    final IdName[] arr = gson.fromJson(jsonObject.getJSONArray("data").toString(), IdName[].class);
                    final ArrayList<IdName> arrayList = new ArrayList<>();
                    for (IdName item : arr) {
                        arrayList.add(item);
                    }
                    callback.onSuccess(arrayList);
                } else {
                    final String message = jsonObject.get("message").toString();
                    callback.onError(message);
                }
            }
        } catch (final Exception e) {
            // A failure inside callback.onSuccess lands here as well, so onError may run after
            // onSuccess.
            callback.onError(e.getMessage());
        }
    }
}
