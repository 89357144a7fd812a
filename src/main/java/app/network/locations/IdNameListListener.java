/*
 * Turns a JSON reply of the form status, data, message into ResponseCallback calls. A status of
 * success, in any letter case, sends the data array to onSuccess as an ArrayList of IdName. Any
 * other status sends the message text to onError, and any exception sends its message to onError.
 */
package app.network.locations;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.zenbenex.professional.models.generic.IdName;
import com.google.gson.Gson;
import java.util.ArrayList;
import org.json.JSONObject;

public final class IdNameListListener implements Response.Listener {
    public final ResponseCallback callback;

    public IdNameListListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        String result = (String) response;
        try {
            final JSONObject jsonObject = new JSONObject(result);
            // A reply with no status key ends here, and neither callback is invoked.
            if (jsonObject.has("status")) {
                String status = jsonObject.get("status").toString();
                if (status.equalsIgnoreCase("success")) {
                    Gson gson = new Gson();
                    // getJSONArray throws if data is missing or is not an array, and that ends in
                    // the catch. An empty array gives an empty list.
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
            // Exceptions thrown by onSuccess itself are caught here too, so onError can follow
            // onSuccess for the same reply.
            callback.onError(e.getMessage());
        }
    }
}
