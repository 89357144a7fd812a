/*
 * Turns a transaction-history reply into callback results: when "status" is "success", ignoring
 * case, the "data" array is parsed into TransactionHistory objects for onSuccess, and any other
 * status sends the reply's "message" to onError.
 */
package app.network.wallet;

import com.zenbenex.professional.models.my_wallet.TransactionHistory;

import app.callbacks2.ResponseCallback;

import com.android.volley.Response;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

public final class TransactionHistoryResponseListener implements Response.Listener<String> {
    public final ResponseCallback callback;

    public TransactionHistoryResponseListener(ResponseCallback callback) {
        this.callback = callback;
    }

    /**
     * The callback receives an ArrayList of TransactionHistory in the order given by "data". A reply
     * without "status" produces no callback.
     */
    @Override
    public void onResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.has("status")) {
                if (object.get("status").toString().equalsIgnoreCase("success")) {
                    // toString gives Gson the JSON text of "data", and Gson maps each array
                    // element to one TransactionHistory.
                    TransactionHistory[] list = new Gson().fromJson(object.get("data").toString(), TransactionHistory[].class);
                    // A new ArrayList that the callback can grow or shrink.
                    ArrayList<TransactionHistory> data = new ArrayList<>();
                    for (TransactionHistory transaction : list) {
                        data.add(transaction);
                    }
                    callback.onSuccess(data);
                } else {
                    String msg = object.get("message").toString();
                    callback.onError(msg);
                }
            }
        } catch (Exception ex) {
            // Catches malformed JSON, a missing "data" or "message" key and Gson parse failures;
            // the callback gets the exception's message, which may be null.
            callback.onError(ex.getMessage());
        }
    }
}
