/*
 * Receives the outcome of the availability save request sent by SaveAvailabilityListener. Both
 * paths dismiss the progress dialog. On success the screen closes and the server message is shown;
 * on failure the screen stays open and the error is shown.
 */
package app.profile.callbacks;

import android.app.Dialog;
import android.widget.Toast;

import app.callbacks2.ResponseCallback;
import com.zenbenex.professional.activities.profile.AddAvailabilityActivity;

public class AddAvailabilitySaveCallback implements ResponseCallback {

    public final AddAvailabilityActivity activity;
    public final Dialog dialog;

    public AddAvailabilitySaveCallback(AddAvailabilityActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object response) {
        // Both paths cast the response to String.
        String message = (String) response;
        dialog.dismiss();
        activity.activity.finish();
        Toast.makeText(activity.activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(Object response) {
        String errorMessage = (String) response;
        dialog.dismiss();
        Toast.makeText(activity.activity, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
