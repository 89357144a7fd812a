/*
 * Parses an ongoing-leads reply: a "status" of "success", matched ignoring case, leads Gson to map
 * the "data" array into Lead objects that reach onSuccess as an ArrayList; another status passes
 * "message" to onError, and with no "status" key the callback is not called at all.
 */
package app.network.requests;

import com.zenbenex.professional.models.leads.Lead;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public final class OngoingLeadsListener implements Response.Listener {

    public final ResponseCallback callback;

    public OngoingLeadsListener(ResponseCallback callback) {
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
                    // If "data" is an object rather than an array, Gson throws and the catch
                    // reports it; for example {"status":"success","data":[]} gives an empty list
                    // to onSuccess.
                    leadArray = gson.fromJson(jsonObject.get("data").toString(), Lead[].class);

                    // The ArrayList copy is resizable. If gson.fromJson returned null,
                    // Arrays.asList would throw and the catch would report it.
                    ArrayList<Lead> leads = new ArrayList<Lead>(Arrays.asList(leadArray));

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
