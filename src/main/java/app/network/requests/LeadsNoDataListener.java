package app.network.requests;

import com.zenbenex.professional.models.leads.Lead;

import app.callbacks2.ResponseCallback;
import e.c.b.o_2;
import e.h.c.i_2;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public final class LeadsNoDataListener implements o_2.b_2 {

    public final ResponseCallback callback;

    public LeadsNoDataListener(ResponseCallback callback) {
        this.callback = callback;
    }

    /**
     * On a "success" status (any letter case) the "data" array becomes an ArrayList of Lead. If
     * the body lacks a "status" key, neither callback is called.
     */
    @Override
    public void a(Object response) {
        String ssResLogin = (String) response;
        try {

            JSONObject jsonObject = new JSONObject(ssResLogin);
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {

                    Lead[] histKeys;

                    i_2 serializer = new i_2();
                    histKeys = serializer.b(jsonObject.get("data").toString(), Lead[].class);

                    // The copy gives a resizable list. A null array from serializer.b would make
                    // Arrays.asList throw into the catch.
                    ArrayList<Lead> leads = new ArrayList<Lead>(Arrays.asList(histKeys));

                    callback.onSuccess(leads);
                } else {
                    String errorMSg = jsonObject.get("No Data Found...").toString();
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
