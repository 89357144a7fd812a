/*
 * Parses a status, data, message JSON reply for a ResponseCallback. A success status, compared
 * without case, gives onSuccess the data array as an ArrayList of IdName. Any other status gives
 * onError the message field, and a thrown exception gives onError its message.
 */
package app.network.requests2;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.zenbenex.professional.models.generic.IdName;
import com.google.gson.Gson;
import java.util.ArrayList;
import org.json.JSONObject;

public final class IdNameSetListener implements Response.Listener {
    public final ResponseCallback callback;

    public IdNameSetListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        String result = (String) response;
        try {
            final JSONObject jsonObject = new JSONObject(result);
            // When the status key is absent, the method returns without calling back.
            if (jsonObject.has("status")) {
                String status = jsonObject.get("status").toString();
                if (status.equalsIgnoreCase("success")) {
                    Gson gson = new Gson();
                    // getJSONArray throws if data is missing or not an array, and that becomes
                    // onError. An empty array produces an empty list.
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
            // onSuccess runs inside the try, so its exceptions also arrive here and trigger
            // onError.
            callback.onError(e.getMessage());
        }
    }
}
