package app.network.requests;

import com.zenbenex.professional.models.leads.Lead;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public final class LeadsNoDataListener implements Response.Listener {

    public final ResponseCallback callback;

    public LeadsNoDataListener(ResponseCallback callback) {
        this.callback = callback;
    }

    /**
     * On a "success" status (any letter case) the "data" array becomes an ArrayList of Lead. If
     * the body lacks a "status" key, neither callback is called.
     */
    @Override
    public void onResponse(Object response) {
        String ssResLogin = (String) response;
        try {

            JSONObject jsonObject = new JSONObject(ssResLogin);
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {

                    Lead[] histKeys;

                    Gson serializer = new Gson();
                    histKeys = serializer.fromJson(jsonObject.get("data").toString(), Lead[].class);

                    // The copy gives a resizable list. A null array from serializer.fromJson would make
                    // Arrays.asList throw into the catch.
                    ArrayList<Lead> leads = new ArrayList<Lead>(Arrays.asList(histKeys));

                    callback.onSuccess(leads);
                } else {
                    String errorMSg = jsonObject.get("message").toString();
                    callback.onError(errorMSg);
                }
            }
        } catch (Exception e) {
            // getMessage may be null, and exceptions from onSuccess are caught here too.
            String errorMSg = e.getMessage();
            callback.onError(errorMSg);
        }
    }

}
