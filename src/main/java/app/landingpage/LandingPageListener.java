/*
 * Parses a landing page reply: on a "success" status (any letter case) the "data" object is mapped
 * by Gson into one Landing_Page for onSuccess, otherwise the "message" goes to onError; with no
 * "status" key neither callback runs.
 */
package app.landingpage;

import com.zenbenex.professional.models.landing_pages.Landing_Page;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.google.gson.Gson;

import org.json.JSONObject;

public final class LandingPageListener implements Response.Listener {

    public final ResponseCallback callback;

    public LandingPageListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        String json = (String) response;
        try {

            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {

                    Gson gson = new Gson();
                    // getJSONObject throws when "data" is missing or is not an object, such as an
                    // array or null, so those replies end in onError with the JSON exception's
                    // message.
                    Landing_Page page = gson.fromJson(
                            jsonObject.getJSONObject("data").toString(),
                            Landing_Page.class);

                    callback.onSuccess(page);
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
