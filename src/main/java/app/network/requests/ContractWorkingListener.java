package app.network.requests;

import com.zenbenex.professional.models.leads.ContractWorkingHistory;

import app.callbacks2.ResponseCallback;
import e.c.b.o_2;
import e.h.c.i_2;

import org.json.JSONObject;

public final class ContractWorkingListener implements o_2.b_2 {

    public final ResponseCallback callback;

    public ContractWorkingListener(ResponseCallback callback) {
        this.callback = callback;
    }

    /**
     * A "success" status in any letter case reports one ContractWorkingHistory parsed from "data".
     * Otherwise "message" goes to onError. A body with no "status" key triggers neither callback.
     */
    @Override
    public void a(Object response) {
        String ssResLogin = (String) response;
        try {

            JSONObject jsonObject = new JSONObject(ssResLogin);
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {

                    i_2 serializer = new i_2();
                    ContractWorkingHistory contractWorkingHistory = serializer.b(jsonObject.get("data").toString(), ContractWorkingHistory.class);

                    callback.onSuccess(contractWorkingHistory);
                } else {
                    String errorMSg = jsonObject.get("message").toString();
                    callback.onError(errorMSg);
                }
            }
        } catch (Exception e) {
            // getMessage can be null; exceptions from onSuccess end up here too.
            String errorMSg = e.getMessage();
            callback.onError(errorMSg);
        }
    }

}
