package app.network.requests;

import android.content.Context;

import app.callbacks2.ResponseCallback;
import zenbenex.provider.endpoints.ApiUrls;
import e.c.b.l_2;
import e.c.b.o_2;
import e.c.b.s;
import e.c.b.u.h_2;
import util.SessionHelper;

import java.util.Map;

import org.json.JSONObject;

public class RequestSender {

    /**
     * Builds a request with method code 1 to the fixed booking status URL and queues it through
     * SessionHelper. Results arrive only through callback; nothing is returned.
     */
    public static void submit(final Map<String, String> params, final Context context, final ResponseCallback<String, String> callback ) {

        h_2 request = new h_2(
                1,
                ApiUrls.changeStatusOfBookingUrl,
                new o_2.b_2() {
                    @Override
                    public void a(Object response) {
                        String ssRes = (String) response;
                        try {

                            JSONObject jsonObject = new JSONObject(ssRes);
                            // If the body has no "status" key, the callback is never called.
                            if (jsonObject.has("status")) {
                                // Success reports a fixed text and ignores the server message.
                                // Failure reads "message", and if that key is absent the lookup
                                // throws into the catch below.
                                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {
                                    callback.onSuccess("Operation done successfully");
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

                },
                new o_2.a() {
                    @Override
                    public void a(s error) {
                        // Only l_2 gets the connection text; everything else gets the generic one.
                        if (error instanceof l_2) {
                            callback.onError("Internet not found!");
                        } else {
                            callback.onError("Some error occurs in get data. Please try again.");
                        }
                    }
                }
        ) {
            // Parameters sent with the request
            @Override
            public Map<String, String> n() {
                // Returns the caller's map itself, so it holds whatever the map contains when n()
                // runs.
                return params;
            }
        };

        SessionHelper.addToRequestQueue(request, context);
    }

}
