/*
 * Handles the result of saving the online or offline status. Both outcomes dismiss the progress
 * dialog, and only an error is shown to the user, as a long toast.
 */
package app.home.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.zenbenex.professional.activities.home.fragment.FragmentProfile;

import app.callbacks2.ResponseCallback;

public class OnlineStatusCallback implements ResponseCallback {
    public final FragmentProfile fragment;
    public final Dialog dialog;

    public OnlineStatusCallback(FragmentProfile fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(final Object result) {
        String message = (String) result;
        dialog.dismiss();
    }

    @Override
    public void onError(final Object error) {
        // The error is cast to String, so the request layer must pass a String message.
        String message = (String) error;
        dialog.dismiss();
        Toast.makeText(fragment.context, message, Toast.LENGTH_LONG).show();
    }
}
