package app.ui.registration.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.zenbenex.professional.activities.auth.registration.PrimaryBusinessActivity;

import app.callbacks2.ResponseCallback;

/**
 * Receives the result of the category update sent by PrimaryBusinessNextListener in edit mode.
 * Success dismisses the progress dialog and closes the screen. An error dismisses the dialog and
 * shows the message in a toast, leaving the screen open to try again.
 */
public class UpdateBusinessCallback implements ResponseCallback {

    public final PrimaryBusinessActivity activity;
    public final Dialog progressDialog;

    public UpdateBusinessCallback(PrimaryBusinessActivity activity, Dialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is not shown. Success only dismisses the dialog and closes the screen.
        progressDialog.dismiss();
        // finish() is called on the activity itself, while the error path uses its activity field
        // only as the toast context.
        activity.finish();
    }

    @Override
    public void onError(Object error) {
        // The error is cast to String, which covers both the listener errors and the offline
        // message passed by PrimaryBusinessNextListener.
        String errorString = (String) error;
        progressDialog.dismiss();
        Toast.makeText(activity.activity, errorString, Toast.LENGTH_SHORT).show();
    }
}
