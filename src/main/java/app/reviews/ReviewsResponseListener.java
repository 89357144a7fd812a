/*
 * Builds a ReviewMain from a JSON reply. A success status gives Review objects read with Gson from
 * data plus avg_rating as text, while any other status or failure goes to onError.
 */
package app.reviews;

import com.zenbenex.professional.models.reviews.Review;
import com.zenbenex.professional.models.reviews.ReviewMain;

import app.callbacks2.ResponseCallback;
import com.android.volley.Response;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public final class ReviewsResponseListener implements Response.Listener<String> {
    private final ResponseCallback<ReviewMain, String> callback;

    public ReviewsResponseListener(final ResponseCallback<ReviewMain, String> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(final String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A reply with no status key calls neither callback method.
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {

                    // data must be a JSON array or Gson throws into the catch; for example,
                    // [{...},{...}] yields two Review objects.
                    Review[] reviewArray = new Gson().fromJson(jsonObject.get("data").toString(), Review[].class);

                    // Arrays.asList returns a fixed-size view, so it is copied into a resizable
                    // ArrayList.
                    ArrayList<Review> reviews = new ArrayList<>(Arrays.asList(reviewArray));

                    ReviewMain reviewMain = new ReviewMain();
                    // The rating keeps its JSON text, so 4.5 becomes "4.5"; a missing avg_rating
                    // throws and reaches onError.
                    reviewMain.setAvg_rating(jsonObject.get("avg_rating").toString());
                    reviewMain.setReviewArrayList(reviews);

                    callback.onSuccess(reviewMain);
                } else {
                    final String message = jsonObject.get("message").toString();
                    callback.onError(message);
                }
            }
        } catch (final Exception exception) {
            callback.onError(exception.getMessage());
        }
    }
}
