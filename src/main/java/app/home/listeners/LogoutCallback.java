/*
 * Result handler for the offline request sent at logout. Success closes the progress dialog,
 * clears the session and closes the task's activities before opening LoginActivity. Failure closes
 * the dialog and shows the error, leaving the session intact.
 */
package app.home.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.zenbenex.professional.activities.auth.login.LoginActivity;
import com.zenbenex.professional.activities.home.fragment.FragmentProfile;

import app.callbacks2.ResponseCallback;
import app.session.SessionHelper;

public class LogoutCallback implements ResponseCallback {
    public final FragmentProfile fragment;
    public final Dialog dialog;

    public LogoutCallback(FragmentProfile fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(final Object result) {
        String message = (String) result;
        dialog.dismiss();
        SessionHelper.clearSession(fragment.context);
        // Finishing the affinity before starting LoginActivity stops back navigation from
        // returning to the signed-in screens.
        fragment.activity.finishAffinity();
        Intent intent = new Intent(fragment.activity, LoginActivity.class);
        fragment.activity.startActivity(intent);
    }

    @Override
    public void onError(final Object error) {
        String errorString = (String) error;
        dialog.dismiss();
        Toast.makeText(fragment.context, errorString, Toast.LENGTH_LONG).show();
    }
}
