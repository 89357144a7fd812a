package app.network.api;

import app.callbacks2.ResponseCallback;

import com.zenbenex.professional.models.user.ServiceProviderAvailability;

import com.android.volley.Response;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * On success it hands the callback an ArrayList of ServiceProviderAvailability. Otherwise it sends the
 * reply's "message" text. A reply without "status" produces no callback.
 */
public final class AvailabilityResponseListener implements Response.Listener<String> {

    public final ResponseCallback callback;

    public AvailabilityResponseListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.has("status")) {
                if (object.get("status").toString().equalsIgnoreCase("success")) {
                    // A reply with a success status but no "data" key throws here, and the catch
                    // reports it.
                    ServiceProviderAvailability[] list = new Gson().fromJson(object.get("data").toString(), ServiceProviderAvailability[].class);
                    // Copies the array into a new ArrayList, so the callback gets a list it can resize
                    // that does not depend on the parsed array.
                    ArrayList<ServiceProviderAvailability> arrayList = new ArrayList<>(Arrays.asList(list));
                    callback.onSuccess(arrayList);
                } else {
                    String msg = object.get("message").toString();
                    callback.onError(msg);
                }
            }
        } catch (Exception ex) {
            callback.onError(ex.getMessage());
        }
    }
}
