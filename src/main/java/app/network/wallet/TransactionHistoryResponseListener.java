package app.network.wallet;

import com.zenbenex.professional.models.my_wallet.TransactionHistory;

import app.callbacks2.ResponseCallback;

import e.c.b.o_2;
import e.h.c.i_2;

import java.util.ArrayList;

import org.json.JSONObject;

public final class TransactionHistoryResponseListener implements o_2.b_2<String> {
    public final ResponseCallback view;

    public TransactionHistoryResponseListener(ResponseCallback appCompatActivity) {
        view = appCompatActivity;
    }

    /**
     * The view receives an ArrayList of TransactionHistory in the order given by "data". A reply
     * without "status" produces no callback.
     */
    @Override
    public void a(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.has("status")) {
                if (object.get("status").toString().equalsIgnoreCase("success")) {
                    // If "data" is missing, get throws, and the catch turns that into onError.
                    TransactionHistory[] list = new i_2().b(object.get("data").toString(), TransactionHistory[].class);
                    // The elements are copied one by one, so the list can be resized and does not
                    // depend on the parsed array.
                    ArrayList<TransactionHistory> data = new ArrayList<>();
                    for (TransactionHistory object1 : list) {
                        data.add(object1);
                    }
                    view.onSuccess(data);
                } else {
                    String msg = object.get("message").toString();
                    view.onError(msg);
                }
            }
        } catch (Exception ex) {
            view.onError(ex.getMessage());
        }
    }
}
