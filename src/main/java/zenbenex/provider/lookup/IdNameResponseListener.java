/*
 * Turns a JSON reply holding a status and data into an ArrayList of IdName for the
 * ResponseCallback. When the status is not "success" (compared ignoring case), it forwards the
 * server's "message" to onError instead.
 */
package zenbenex.provider.lookup;

import com.zenbenex.professional.models.generic.IdName;

import com.android.volley.Response;

import app.callbacks2.ResponseCallback;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public final class IdNameResponseListener implements Response.Listener<String> {
    public final ResponseCallback callback;

    public IdNameResponseListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);

            // No "status" key means neither callback method runs.
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {
                    Gson gson = new Gson();
                    IdName[] idNames = gson.fromJson(jsonObject.get("data").toString(), IdName[].class);
                    // The ArrayList copy is modifiable, unlike the fixed-size list that
                    // Arrays.asList returns.
                    ArrayList<IdName> list = new ArrayList<>(Arrays.asList(idNames));
                    callback.onSuccess(list);
                } else {
                    String message = jsonObject.get("message").toString();
                    callback.onError(message);
                }
            }
        } catch (Exception e) {
            // This also catches exceptions thrown from inside onSuccess.
            callback.onError(e.getMessage());
        }
    }
}
