/*
 * Maps a past-leads reply into an ArrayList of Lead for onSuccess when "status" equals "success"
 * regardless of case; for any other status the "message" text goes to onError, a missing "status"
 * key means no callback runs, and exceptions thrown while parsing are passed to onError as their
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

public final class PastLeadsListener implements Response.Listener {

    public final ResponseCallback callback;

    public PastLeadsListener(ResponseCallback callback) {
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

                    // The copy gives a resizable list. A null array from gson.fromJson would make
                    // Arrays.asList throw into the catch.
                    ArrayList<Lead> leads = new ArrayList<Lead>(Arrays.asList(leadArray));

                    callback.onSuccess(leads);
                } else {
                    String errorMessage = jsonObject.get("message").toString();
                    callback.onError(errorMessage);
                }
            }
        } catch (Exception e) {
            // getMessage returns null for an exception created without a message, so onError may
            // receive null.
            String errorMessage = e.getMessage();
            callback.onError(errorMessage);
        }
    }

}
