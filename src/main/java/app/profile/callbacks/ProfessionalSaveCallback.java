/*
 * Handles the result of saving professional details. The progress dialog is dismissed either way.
 * Success closes ProfessionalDetailsActivity without a message, and an error shows the server text
 * while leaving the screen open.
 */
package app.profile.callbacks;

import android.app.Dialog;
import android.widget.Toast;

import app.callbacks2.ResponseCallback;
import com.zenbenex.professional.activities.profile.ProfessionalDetailsActivity;

public class ProfessionalSaveCallback implements ResponseCallback {

    public final ProfessionalDetailsActivity activity;
    public final Dialog dialog;

    public ProfessionalSaveCallback(ProfessionalDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object response) {
        dialog.dismiss();
        activity.finish();
    }

    @Override
    public void onError(Object response) {
        String errorMessage = (String) response;
        dialog.dismiss();
        Toast.makeText(activity.context, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
