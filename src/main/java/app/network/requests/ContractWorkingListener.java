package app.network.requests;

import com.zenbenex.professional.models.leads.ContractWorkingHistory;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.google.gson.Gson;

import org.json.JSONObject;

public final class ContractWorkingListener implements Response.Listener {

    public final ResponseCallback callback;

    public ContractWorkingListener(ResponseCallback callback) {
        this.callback = callback;
    }

    /**
     * A "success" status in any letter case reports one ContractWorkingHistory parsed from "data".
     * Otherwise "message" goes to onError. A body with no "status" key triggers neither callback.
     */
    @Override
    public void onResponse(Object response) {
        String ssResLogin = (String) response;
        try {

            JSONObject jsonObject = new JSONObject(ssResLogin);
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {

                    Gson serializer = new Gson();
                    ContractWorkingHistory contractWorkingHistory = serializer.fromJson(jsonObject.get("data").toString(), ContractWorkingHistory.class);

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
