package app.formdata;

import app.callbacks2.ResponseCallback;
import e.c.b.o_2;

import org.json.JSONObject;

public final class SaveDataListener implements o_2.b_2 {

    public final ResponseCallback callback;

    public SaveDataListener(ResponseCallback callback) {
        this.callback = callback;
    }

    /**
     * A "success" status in any letter case reports a fixed confirmation text, not anything from
     * the body. A body with no "status" key gets no callback.
     */
    @Override
    public void a(Object response) {
        String ssRes = (String) response;
        try {

            JSONObject jsonObject = new JSONObject(ssRes);
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {

                    callback.onSuccess("Data save successfully...");
                } else {
                    String errorMSg = jsonObject.get("No Data Found...").toString();
                    callback.onError(errorMSg);
                }
            }
        } catch (Exception e) {
            // Exceptions from onSuccess are caught here too, so onError can follow onSuccess.
            String errorMSg = e.getMessage();
            callback.onError(errorMSg);
        }
    }
}
