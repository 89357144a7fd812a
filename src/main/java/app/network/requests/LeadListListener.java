package app.network.requests;

import com.zenbenex.professional.models.leads.Lead;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public final class LeadListListener implements Response.Listener {

    public final ResponseCallback callback;

    public LeadListListener(ResponseCallback callback) {
        this.callback = callback;
    }

    /**
     * A "success" status, compared ignoring case, turns the "data" array into an ArrayList of
     * Lead. Other statuses report "message", and a body without "status" gets no callback.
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

                    // The ArrayList copy is resizable. If serializer.fromJson returned null,
                    // Arrays.asList would throw and the catch would report it.
                    ArrayList<Lead> leads = new ArrayList<Lead>(Arrays.asList(histKeys));

                    callback.onSuccess(leads);
                } else {
                    String errorMSg = jsonObject.get("message").toString();
                    callback.onError(errorMSg);
                }
            }
        } catch (Exception e) {
            String errorMSg = e.getMessage();
            callback.onError(errorMSg);
        }
    }

}
