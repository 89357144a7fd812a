/*
 * Shows the loaded reviews on the rating screen. The average rating sets both the rating bar and
 * its text label. Each review is then appended to the screen's review list, and a new
 * single-column adapter is attached.
 */
package app.reviews.listeners;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenbenex.professional.activities.reviews.MyRatingActivity;
import com.zenbenex.professional.activities.reviews.adapter.ReviewRatingRecyclerViewAdapter;
import com.zenbenex.professional.models.reviews.Review;
import com.zenbenex.professional.models.reviews.ReviewMain;

import app.callbacks2.ResponseCallback;

import java.util.ArrayList;
import java.util.Iterator;

public class ReviewsLoadCallback implements ResponseCallback {
    public final MyRatingActivity activity;

    public ReviewsLoadCallback(MyRatingActivity myRatingActivity) {
        this.activity = myRatingActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        ReviewMain reviewMain = (ReviewMain) obj;
        // The average arrives as a String and is parsed with Float.parseFloat, so "4.5" becomes
        // 4.5f. A non-numeric value throws here before anything else is shown.
        this.activity.ratingBar1.setRating(Float.parseFloat(reviewMain.getAvg_rating()));
        this.activity.textViewAverageRating.setText(reviewMain.getAvg_rating());
        Iterator<Review> it = reviewMain.getReviewArrayList().iterator();
        while (it.hasNext()) {
            // Reviews are added to the screen's existing list rather than replacing it, so
            // repeated successful loads accumulate entries.
            this.activity.reviews.add(it.next());
        }
        ArrayList<Review> reviews = activity.reviews;
        activity.recyclerViewReview.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(activity.getApplicationContext(), 1);
        activity.recyclerViewReview.setLayoutManager(manager);
        // One chained assignment both stores the adapter on the screen's reviewAdapter field and
        // sets it on the RecyclerView.
        ReviewRatingRecyclerViewAdapter adapter = activity.reviewAdapter = new ReviewRatingRecyclerViewAdapter(reviews, activity.context, activity.activity);
        activity.recyclerViewReview.setAdapter(adapter);
    }

    @Override
    public void onError(Object obj) {
        String message = (String) obj;
        Toast.makeText(this.activity.activity, message, Toast.LENGTH_SHORT).show();
    }
}
