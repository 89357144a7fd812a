/*
 * Shows the outcome of a profile save as a toast: the returned string for a long duration on
 * success, the error message briefly on failure. No dialog or screen state is touched, so the form
 * stays open either way.
 */
package app.profile.callbacks;

import android.widget.Toast;

import com.zenbenex.professional.activities.profile.EditProfileActivity;

import app.callbacks2.ResponseCallback;

public class EditProfileToastCallback implements ResponseCallback {

    public final EditProfileActivity activity;

    public EditProfileToastCallback(EditProfileActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(Object result) {
        Toast.makeText(activity.activity, (String) result, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(Object message) {
        Toast.makeText(activity.activity, (String) message, Toast.LENGTH_SHORT).show();
    }
}
