package app.network.requests;

import app.ui.AppUtils;
import android.content.Context;

import app.callbacks2.ResponseCallback;
import zenbenex.provider.endpoints.ApiUrls;
import com.android.volley.AuthFailureError;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import org.json.JSONObject;

public class RequestSender {

    /**
     * Builds a POST request to the fixed booking status URL and queues it through
     * AppUtils. Results arrive only through callback; nothing is returned.
     */
    public static void submit(final Map<String, String> params, final Context context, final ResponseCallback<String, String> callback ) {

        StringRequest request = new StringRequest(
                Request.Method.POST,
                ApiUrls.changeStatusOfBookingUrl,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        String result = (String) response;
                        try {

                            JSONObject jsonObject = new JSONObject(result);
                            // If the body has no "status" key, the callback is never called.
                            if (jsonObject.has("status")) {
                                // Success reports a fixed text and ignores the server message.
                                // Failure reads "message", and if that key is absent the lookup
                                // throws into the catch below.
                                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {
                                    callback.onSuccess("Operation done successfully");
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

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only NoConnectionError gets the connection text; everything else gets the generic one.
                        if (error instanceof NoConnectionError) {
                            callback.onError("Internet not found!");
                        } else {
                            callback.onError("Some error occurs in get data. Please try again.");
                        }
                    }
                }
        ) {
            // Parameters sent with the request
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Returns the caller's map itself, so it holds whatever the map contains when getParams()
                // runs.
                return params;
            }
        };

        AppUtils.enqueueWithRetry(request, context);
    }

}
