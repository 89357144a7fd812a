/*
 * Finishes a rating submission. The progress dialog is dismissed on both outcomes. Success closes
 * the rating screen, and failure shows the error String as a long toast while the screen stays
 * open.
 */
package app.reviews.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.zenbenex.professional.activities.reviews.GiveRatingToUserActivity;

import app.callbacks2.ResponseCallback;

public class SubmitRatingCallback implements ResponseCallback {
    public final GiveRatingToUserActivity activity;
    public final Dialog dialog;

    @Override
    public void onSuccess(Object obj) {
        // The dialog is dismissed before finish() so that it is not left attached to the finishing
        // activity.
        dialog.dismiss();
        activity.activity.finish();
    }

    @Override
    public void onError(Object obj) {
        String message = (String) obj;
        dialog.dismiss();
        Toast.makeText(activity.context, message, Toast.LENGTH_LONG).show();
    }

    public SubmitRatingCallback(GiveRatingToUserActivity giveRatingToUserActivity, Dialog dialog) {
        this.activity = giveRatingToUserActivity;
        this.dialog = dialog;
    }
}
