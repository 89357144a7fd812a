/*
 * Builds a ContractWorkingHistoryComplete from a contract history reply: when "status" equals
 * "success" ignoring case, the "data" array becomes the list of ContractWorkingHistory entries and
 * four top-level fields are copied as strings, then the whole object goes to onSuccess. A
 * non-success status sends the server's "message" to onError, no "status" key means no callback,
 * and any exception during parsing reaches onError with its message.
 */
package app.network.requests;

import com.zenbenex.professional.models.leads.ContractWorkingHistory;
import com.zenbenex.professional.models.leads.ContractWorkingHistoryComplete;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public final class ContractHistoryCompleteListener implements Response.Listener {

    public final ResponseCallback callback;

    public ContractHistoryCompleteListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        String result = (String) response;
        try {

            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {

                    ContractWorkingHistory[] historyArray;

                    Gson gson = new Gson();
                    historyArray = gson.fromJson(jsonObject.get("data").toString(), ContractWorkingHistory[].class);

                    // Copying into an ArrayList keeps the list resizable. If gson.fromJson returned
                    // null, Arrays.asList would throw into the catch.
                    ArrayList<ContractWorkingHistory> contractWorkingHistoryArrayList = new ArrayList<ContractWorkingHistory>(Arrays.asList(historyArray));

                    ContractWorkingHistoryComplete contractWorkingHistoryComplete = new ContractWorkingHistoryComplete();

                    // Each get throws JSONException if its key is absent, so one missing field
                    // sends the reply to onError and no partly filled object reaches onSuccess; a
                    // JSON null is stored as the text "null", and a number such as 1 as "1".
                    contractWorkingHistoryComplete.setWork_status_today(jsonObject.get("work_status_today").toString());
                    contractWorkingHistoryComplete.setContract_end_date(jsonObject.get("contract_end_date").toString());
                    contractWorkingHistoryComplete.setIs_contract_end_today(jsonObject.get("is_contract_end_today").toString());
                    contractWorkingHistoryComplete.setContract_date_ended(jsonObject.get("contract_date_ended").toString());

                    contractWorkingHistoryComplete.setContractWorkingHistoryArrayList(contractWorkingHistoryArrayList);

                    callback.onSuccess(contractWorkingHistoryComplete);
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
