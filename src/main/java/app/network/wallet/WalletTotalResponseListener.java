/*
 * Reads a wallet total reply: when "status" equals "success" ignoring case, the "data" object is
 * parsed by Gson into one MyWalletTotalAmount for onSuccess; any other status sends the reply's
 * "message" to onError.
 */
package app.network.wallet;

import com.zenbenex.professional.models.my_wallet.MyWalletTotalAmount;

import app.callbacks2.ResponseCallback;

import com.android.volley.Response;
import com.google.gson.Gson;

import org.json.JSONObject;

public final class WalletTotalResponseListener implements Response.Listener<String> {
    public final ResponseCallback callback;

    public WalletTotalResponseListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            // A reply lacking "status" produces no callback.
            if (object.has("status")) {
                if (object.get("status").toString().equalsIgnoreCase("success")) {
                    // Gson fills the MyWalletTotalAmount fields from the matching keys in the
                    // "data" JSON text.
                    MyWalletTotalAmount data = new Gson().fromJson(object.get("data").toString(), MyWalletTotalAmount.class);
                    callback.onSuccess(data);
                } else {
                    String msg = object.get("message").toString();
                    callback.onError(msg);
                }
            }
        } catch (Exception ex) {
            // Malformed JSON, a missing "data" or "message" key, or a Gson failure ends here.
            callback.onError(ex.getMessage());
        }
    }
}
