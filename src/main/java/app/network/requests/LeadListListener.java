package app.network.requests;

import com.zenbenex.professional.models.leads.Lead;

import app.callbacks2.ResponseCallback;
import e.c.b.o_2;
import e.h.c.i_2;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public final class LeadListListener implements o_2.b_2 {

    public final ResponseCallback callback;

    public LeadListListener(ResponseCallback callback) {
        this.callback = callback;
    }

    /**
     * A "success" status, compared ignoring case, turns the "data" array into an ArrayList of
     * Lead. Other statuses report "message", and a body without "status" gets no callback.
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

                    // The ArrayList copy is resizable. If serializer.b returned null,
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
