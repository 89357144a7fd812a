/*
 * Static helpers that each build a Volley POST StringRequest to a fixed ApiUrls endpoint, send the
 * caller's map unchanged as form parameters, and hand the request to AppUtils.enqueueWithRetry.
 * Each reply is parsed as JSON with a status field. A success status yields a ServiceProvider, an
 * OTP, the server message or a fixed confirmation, depending on the method, and any other status
 * passes the message field to onError. Three methods first check AppUtils.isNetworkConnected and
 * report an error without building a request when it is false; requestOtp skips that check.
 */
package app.network.api;

import android.content.Context;

import app.callbacks2.ResponseCallback;
import app.ui.AppUtils;
import com.zenbenex.professional.R;
import com.zenbenex.professional.models.user.ServiceProvider;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import app.session.SessionHelper;
import com.google.gson.Gson;
import zenbenex.provider.endpoints.ApiUrls;
import com.android.volley.NoConnectionError;

import java.util.Map;

import org.json.JSONObject;

public class ProviderApi {

    /**
     * Fetches one service provider by deserializing the data object of a success reply with Gson
     * into a ServiceProvider. When offline, the callback receives the internet_not_found resource
     * string and no request is built.
     */
    public static void getServiceProvider(final Map<String, String> params, final Context context, final ResponseCallback<ServiceProvider, String> callback) {
        if (AppUtils.isNetworkConnected(context)) {
            final StringRequest request = new StringRequest(Request.Method.POST, ApiUrls.getServiceProviderByIdUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(final String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // If the reply has no status key, neither callback method runs.
                        if (jsonObject.has("status")) {
                            if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {
                                // getJSONObject requires data to be a JSON object. An array, a
                                // string or a missing key throws JSONException, and the catch
                                // turns that into onError with the exception message.
                                final String data = jsonObject.getJSONObject("data").toString();
                                final ServiceProvider serviceProvider = new Gson().fromJson(data, ServiceProvider.class);
                                callback.onSuccess(serviceProvider);
                            } else {
                                final String message = jsonObject.get("message").toString();
                                callback.onError(message);
                            }
                        }
                    } catch (final Exception exception) {
                        callback.onError(exception.getMessage());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(final VolleyError volleyError) {
                    // A NoConnectionError uses the no-connection resource; timeouts, HTTP error
                    // statuses and other failures share the parsing-error resource.
                    if (volleyError instanceof NoConnectionError) {
                        callback.onError(context.getString(R.string.webservices_no_connection_found_message));
                    } else {
                        callback.onError(context.getString(R.string.some_error_occurs_in_parsing));
                    }
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    return params;
                }
            };
            AppUtils.enqueueWithRetry(request, context);
        } else {
            callback.onError(context.getString(R.string.internet_not_found));
        }
    }

    /**
     * Asks the server for an OTP and passes the otp field of a success reply to onSuccess as text;
     * for example, a numeric 4821 becomes "4821". No connectivity check runs first, so failures to
     * connect are reported only through the error listener below.
     */
    public static void requestOtp(final Map<String, String> params, final Context context, final ResponseCallback<String, String> callback) {
        final StringRequest request = new StringRequest(Request.Method.POST, ApiUrls.sendOtpToMobileNumberUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("status")) {
                        if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {
                            // A success reply without an otp key throws, and the catch reports the
                            // exception message instead of an OTP.
                            final String otp = jsonObject.get("otp").toString();
                            callback.onSuccess(otp);
                        } else {
                            final String message = jsonObject.get("message").toString();
                            callback.onError(message);
                        }
                    }
                } catch (final Exception exception) {
                    callback.onError(exception.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError volleyError) {
                if (volleyError instanceof NoConnectionError) {
                    callback.onError("Internet not found!");
                } else {
                    callback.onError("Some error occurs in get data. Please try again.");
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return params;
            }
        };
        AppUtils.enqueueWithRetry(request, context);
    }

    /**
     * Sends document details. On success the server's own message field goes to onSuccess, so both
     * outcomes carry server text. When offline, it reports the internet_not_found resource before
     * any request is built.
     */
    public static void updateDocumentDetails(final Map<String, String> params, final Context context, final ResponseCallback<String, String> callback) {
        if (AppUtils.isNetworkConnected(context)) {
            final StringRequest request = new StringRequest(Request.Method.POST, ApiUrls.updateDocumentDetailsUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(final String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.has("status")) {
                            if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {
                                final String message = jsonObject.get("message").toString();
                                callback.onSuccess(message);
                            } else {
                                final String message = jsonObject.get("message").toString();
                                callback.onError(message);
                            }
                        }
                    } catch (final Exception exception) {
                        callback.onError(exception.getMessage());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(final VolleyError volleyError) {
                    if (volleyError instanceof NoConnectionError) {
                        callback.onError(context.getString(R.string.webservices_no_connection_found_message));
                    } else {
                        // Only the no-connection branch uses a resource here; every other failure
                        // gets this hard-coded English text.
                        callback.onError("Some error occurs in get data. Please try again.");
                    }
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    return params;
                }
            };
            AppUtils.enqueueWithRetry(request, context);
        } else {
            callback.onError(context.getString(R.string.internet_not_found));
        }
    }

    /**
     * Posts profile data to the update-profile URL. Success always reports the fixed confirmation
     * text and ignores any message the server returned. The offline check and the error listener
     * both use hard-coded English instead of resources.
     */
    public static void saveData(final Map<String, String> params, final Context context, final ResponseCallback<String, String> callback) {
        if (AppUtils.isNetworkConnected(context)) {
            final StringRequest request = new StringRequest(Request.Method.POST, ApiUrls.updateProfileUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(final String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A missing status key leaves the callback without any call.
                        if (jsonObject.has("status")) {
                            if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {
                                callback.onSuccess("Data save successfully...");
                            } else {
                                final String message = jsonObject.get("message").toString();
                                callback.onError(message);
                            }
                        }
                    } catch (final Exception exception) {
                        callback.onError(exception.getMessage());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(final VolleyError volleyError) {
                    if (volleyError instanceof NoConnectionError) {
                        callback.onError("Internet not found!");
                    } else {
                        callback.onError("Some error occurs in get data. Please try again.");
                    }
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    return params;
                }
            };
            AppUtils.enqueueWithRetry(request, context);
        } else {
            // This is the same text a NoConnectionError produces after sending, so the caller
            // cannot tell which path reported it.
            callback.onError("Internet not found!");
        }
    }
}
