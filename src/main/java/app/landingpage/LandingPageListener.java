package app.landingpage;

import com.zenbenex.professional.models.landing_pages.Landing_Page;

import app.callbacks2.ResponseCallback;
import e.c.b.o_2;
import e.h.c.i_2;

import org.json.JSONObject;

public final class LandingPageListener implements o_2.b_2 {

    public final ResponseCallback callback;

    public LandingPageListener(ResponseCallback callback) {
        this.callback = callback;
    }

    /**
     * A "success" status in any letter case yields a Landing_Page; any other status reports the
     * "message" field. If there is no "status" key, neither callback fires.
     */
    @Override
    public void a(Object response) {
        String ssResponse = (String) response;
        try {

            JSONObject jsonObject = new JSONObject(ssResponse);
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {

                    i_2 serializer = new i_2();
                    // getJSONObject fails unless "data" is a JSON object, and that failure reaches
                    // onError through the catch.
                    Landing_Page lp = serializer.b(
                            jsonObject.getJSONObject("data").toString(),
                            Landing_Page.class);

                    callback.onSuccess(lp);
                } else {
                    String errorMSg = jsonObject.get("message").toString();
                    callback.onError(errorMSg);
                }
            }
        } catch (Exception e) {
            String errorMSg = e.getMessage();
            callback.onError(errorMSg);
        }
    }
}
