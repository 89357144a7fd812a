/*
 * Turns a Volley string response into IdName objects for a ResponseCallback: the body is parsed as
 * JSON, its "status" chooses between onSuccess with the list and onError with the server's
 * "message", and any exception while parsing ends in onError with that exception's message.
 */
package app.formdata;

import com.zenbenex.professional.models.generic.IdName;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public final class IdNameListListener implements Response.Listener {

    public final ResponseCallback callback;

    public IdNameListListener(ResponseCallback callback) {
        this.callback = callback;
    }

    /**
     * On a "success" status (any letter case) the "data" value becomes an ArrayList of IdName. If
     * there is no "status" key, nothing is reported.
     */
    @Override
    public void onResponse(Object response) {
        // The cast runs before the try, so only failures after it are routed to onError.
        String json = (String) response;
        try {

            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {

                    IdName[] idNames;
                    Gson gson = new Gson();
                    // get("data").toString() re-serialises the value for Gson; an empty array "[]"
                    // gives an empty list, while a JSON null gives a null array, which makes the
                    // copy below throw into the catch.
                    idNames = gson.fromJson(jsonObject.get("data").toString(), IdName[].class);

                    ArrayList<IdName> list = new ArrayList<>(Arrays.asList(idNames));

                    callback.onSuccess(list);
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
