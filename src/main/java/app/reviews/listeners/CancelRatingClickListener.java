package app.reviews.listeners;

import android.view.View;

import com.zenbenex.professional.activities.reviews.GiveRatingToUserActivity;

/**
 * Cancels the rating by finishing the screen; nothing is sent.
 */
public class CancelRatingClickListener implements View.OnClickListener {
    public final GiveRatingToUserActivity activity;

    public CancelRatingClickListener(GiveRatingToUserActivity giveRatingToUserActivity) {
        this.activity = giveRatingToUserActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.activity.finish();
    }
}
