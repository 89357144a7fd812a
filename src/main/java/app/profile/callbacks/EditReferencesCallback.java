/*
 * Handles the server result of saving references. Both outcomes dismiss the progress dialog and
 * toast the message, which arrives as a String. Success also finishes the references screen.
 */
package app.profile.callbacks;

import android.app.Dialog;
import android.widget.Toast;

import com.zenbenex.professional.activities.profile.EditReferencesActivity;

import app.callbacks2.ResponseCallback;

public class EditReferencesCallback implements ResponseCallback {
    public final EditReferencesActivity activity;
    public final Dialog dialog;

    @Override
    public void onSuccess(Object obj) {
        // The payload is cast to String, so a listener that passes any other type raises
        // ClassCastException here.
        String message = (String) obj;
        dialog.dismiss();
        // The screen is finished before the toast is shown, so the long toast appears over
        // whatever screen comes next.
        activity.activity.finish();
        Toast.makeText(activity.activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(Object obj) {
        String message = (String) obj;
        dialog.dismiss();
        Toast.makeText(activity.activity, message, Toast.LENGTH_SHORT).show();
    }

    public EditReferencesCallback(EditReferencesActivity editReferencesActivity, Dialog dialog) {
        this.activity = editReferencesActivity;
        this.dialog = dialog;
    }
}
