/*
 * Parses a work-status reply into one ContractWorkingHistory: with "status" equal to "success" in
 * any letter case, Gson maps the "data" value and the result goes to onSuccess, otherwise the
 * "message" string goes to onError; a reply with no "status" key leads to no callback.
 */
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

    @Override
    public void onResponse(Object response) {
        String result = (String) response;
        try {

            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {

                    Gson gson = new Gson();
                    // A "data" array or a missing "data" key makes Gson or get throw, so the catch
                    // turns it into onError with the exception message; a JSON null instead yields
                    // null for onSuccess.
                    ContractWorkingHistory contractWorkingHistory = gson.fromJson(jsonObject.get("data").toString(), ContractWorkingHistory.class);

                    callback.onSuccess(contractWorkingHistory);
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
