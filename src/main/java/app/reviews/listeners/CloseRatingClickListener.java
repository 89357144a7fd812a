package app.reviews.listeners;

import android.view.View;

import com.zenbenex.professional.activities.reviews.GiveRatingToUserActivity;

/**
 * Closes the rating screen, from its Cancel button or the region above the dialog, without
 * submitting anything.
 */
public class CloseRatingClickListener implements View.OnClickListener {
    public final GiveRatingToUserActivity activity;

    public CloseRatingClickListener(GiveRatingToUserActivity giveRatingToUserActivity) {
        this.activity = giveRatingToUserActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.activity.finish();
    }
}
