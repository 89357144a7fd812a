/*
 * Turns a new-leads reply into an ArrayList of Lead for onSuccess when "status" is "success" in
 * any letter case; other status values send the server's "message" to onError, a reply lacking
 * "status" triggers neither callback, and exceptions while parsing reach onError with their
 * message.
 */
package app.network.requests;

import com.zenbenex.professional.models.leads.Lead;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public final class NewLeadsListener implements Response.Listener {

    public final ResponseCallback callback;

    public NewLeadsListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        String result = (String) response;
        try {

            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {

                    Lead[] leadArray;

                    Gson gson = new Gson();
                    leadArray = gson.fromJson(jsonObject.get("data").toString(), Lead[].class);

                    // Copying gives a resizable list; a null array, as Gson returns for a JSON
                    // null "data", makes Arrays.asList throw into the catch.
                    ArrayList<Lead> leads = new ArrayList<>(Arrays.asList(leadArray));

                    callback.onSuccess(leads);
                } else {
                    String errorMessage = jsonObject.get("message").toString();
                    callback.onError(errorMessage);
                }
            }
        } catch (Exception e) {
            String errorMessage = e.getMessage();
            callback.onError(errorMessage);
        }
    }

}
