package app.network.api;

import app.callbacks2.ResponseCallback;

import e.c.b.o_2;

import org.json.JSONObject;

public final class SaveResponseListener2 implements o_2.b_2<String> {

    public final ResponseCallback view;

    public SaveResponseListener2(ResponseCallback appCompatActivity) {
        view = appCompatActivity;
    }

    /**
     * A status of "success" in any letter case gives a fixed success text. Any other status sends
     * the "message" value. If there is no "status" key, no callback runs.
     */
    @Override
    public void a(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.has("status")) {
                if (object.get("status").toString().equalsIgnoreCase("success")) {
                    view.onSuccess("Data save successfully...");

                } else {
                    String msg = object.get("message").toString();
                    view.onError(msg);
                }
            }

        } catch (Exception ex) {
            // Reached on malformed JSON, or when a non-success reply has no "message" key. The
            // view then gets the parser's text.
            view.onError(ex.getMessage());
        }
    }

}
