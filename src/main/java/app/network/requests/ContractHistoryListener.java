package app.network.requests;

import com.zenbenex.professional.models.leads.ContractWorkingHistory;

import app.callbacks2.ResponseCallback;
import e.c.b.o_2;
import e.h.c.i_2;

import org.json.JSONObject;

public final class ContractHistoryListener implements o_2.b_2 {

    public final ResponseCallback callback;

    public ContractHistoryListener(ResponseCallback callback) {
        this.callback = callback;
    }

    /**
     * A "success" status in any letter case yields one ContractWorkingHistory built from "data".
     * Otherwise "message" is reported, and with no "status" key nothing is.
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
            // getMessage can be null, and an exception from onSuccess is caught here as well.
            String errorMSg = e.getMessage();
            callback.onError(errorMSg);
        }
    }

}
