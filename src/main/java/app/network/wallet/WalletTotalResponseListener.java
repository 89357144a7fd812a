package app.network.wallet;

import com.zenbenex.professional.models.my_wallet.MyWalletTotalAmount;

import app.callbacks2.ResponseCallback;

import e.c.b.o_2;
import e.h.c.i_2;

import org.json.JSONObject;

/**
 * On a success status, the "data" value is parsed into a MyWalletTotalAmount and passed to
 * onSuccess. Otherwise the reply's "message" goes to onError.
 */
public final class WalletTotalResponseListener implements o_2.b_2<String> {
    public final ResponseCallback view;

    public WalletTotalResponseListener(ResponseCallback appCompatActivity) {
        view = appCompatActivity;
    }

    @Override
    public void a(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.has("status")) {
                if (object.get("status").toString().equalsIgnoreCase("success")) {
                    // "data" must be present. If it is absent, get throws and the catch reports
                    // the exception text.
                    MyWalletTotalAmount data = new i_2().b(object.get("data").toString(), MyWalletTotalAmount.class);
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
