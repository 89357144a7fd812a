/*
 * Turns a JSON reply into an ArrayList of BusinessCategory for the ResponseCallback when its
 * "status" is "success" in any letter case. Any other status gives the fixed no-data message.
 */
package zenbenex.provider.categories;

import com.zenbenex.professional.models.business_categories.BusinessCategory;

import com.android.volley.Response;

import app.callbacks2.ResponseCallback;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public final class BusinessCategoriesResponseListener implements Response.Listener<String> {
    public final ResponseCallback callback;

    public BusinessCategoriesResponseListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);

            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {
                    Gson gson = new Gson();
                    BusinessCategory[] businessCategories = gson.fromJson(jsonObject.get("data").toString(), BusinessCategory[].class);
                    // The array is copied into an ArrayList because Arrays.asList returns a
                    // fixed-size view of it.
                    ArrayList<BusinessCategory> list = new ArrayList<>(Arrays.asList(businessCategories));
                    callback.onSuccess(list);
                } else {
                    callback.onError("No Data Found...");
                }
            }
        } catch (Exception e) {
            // Any exception ends here, including one thrown by onSuccess itself, and is reported
            // with its message, which can be null.
            callback.onError(e.getMessage());
        }
    }
}
