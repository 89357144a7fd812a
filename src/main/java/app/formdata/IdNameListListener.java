package app.formdata;

import com.zenbenex.professional.models.generic.id_name;

import app.callbacks2.ResponseCallback;
import e.c.b.o_2;
import e.h.c.i_2;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public final class IdNameListListener implements o_2.b_2 {

    public final ResponseCallback callback;

    public IdNameListListener(ResponseCallback callback) {
        this.callback = callback;
    }

    /**
     * On a "success" status (any letter case) the "data" value becomes an ArrayList of id_name. If
     * there is no "status" key, nothing is reported.
     */
    @Override
    public void a(Object response) {
        String ssRes = (String) response;
        try {

            JSONObject jsonObject = new JSONObject(ssRes);
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {

                    id_name[] idNames;
                    i_2 serializer = new i_2();
                    idNames = serializer.b(jsonObject.get("data").toString(), id_name[].class);

                    // Copying into an ArrayList gives the callback a resizable list, because
                    // Arrays.asList alone is fixed-size.
                    ArrayList<id_name> list = new ArrayList<>(Arrays.asList(idNames));

                    callback.onSuccess(list);
                } else {
                    String errorMSg = jsonObject.get("No Data Found...").toString();
                    callback.onError(errorMSg);
                }
            }
        } catch (Exception e) {
            // getMessage may return null, so onError can receive null.
            String errorMSg = e.getMessage();
            callback.onError(errorMSg);
        }
    }
}
