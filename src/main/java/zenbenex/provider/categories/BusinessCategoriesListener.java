/*
 * Parses a JSON string reply that holds a status and data into an ArrayList of BusinessCategory
 * and hands it to the ResponseCallback. Any other status, or any exception thrown along the way,
 * is reported through onError.
 */
package zenbenex.provider.categories;

import com.zenbenex.professional.models.business_categories.BusinessCategory;

import app.callbacks2.ResponseCallback;

import com.android.volley.Response;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public final class BusinessCategoriesListener implements Response.Listener<String> {
    public final ResponseCallback callback;

    public BusinessCategoriesListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);

            // A body with no "status" key reaches neither callback method.
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {
                    Gson gson = new Gson();
                    // toString re-serializes the "data" value for Gson; a missing key makes get
                    // throw, and the catch reports it.
                    BusinessCategory[] businessCategories = gson.fromJson(jsonObject.get("data").toString(), BusinessCategory[].class);
                    ArrayList<BusinessCategory> list = new ArrayList<>(Arrays.asList(businessCategories));
                    callback.onSuccess(list);
                } else {
                    callback.onError("No Data Found...");
                }
            }
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
    }
}
