/*
 * Reads a JSON reply and, when status is success ignoring case, gives the customer_care_number
 * field to onSuccess as a string. Other statuses give the message field to onError, and a reply
 * with no status key gets no callback.
 */
package app.network.requests2;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import org.json.JSONObject;

public final class CustomerCareListener implements Response.Listener {
    public final ResponseCallback callback;

    public CustomerCareListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        String result = (String) response;
        try {
            final JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("status")) {
                String status = jsonObject.get("status").toString();
                if (status.equalsIgnoreCase("success")) {
                    // get().toString() turns a numeric value into text, so 12345 arrives as
                    // "12345". A missing key throws, and the catch reports it through onError.
                    final String customerCareNumber = jsonObject.get("customer_care_number").toString();
                    callback.onSuccess(customerCareNumber);
                } else {
                    final String message = jsonObject.get("message").toString();
                    callback.onError(message);
                }
            }
        } catch (final Exception e) {
            callback.onError(e.getMessage());
        }
    }
}
