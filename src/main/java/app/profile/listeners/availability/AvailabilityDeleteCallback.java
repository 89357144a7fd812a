/*
 * Handles the result of deleting one availability entry. The progress dialog is dismissed either
 * way. Success reloads the adapter's activity, and failure shows the error String in a short
 * toast.
 */
package app.profile.listeners.availability;

import android.app.Dialog;
import android.widget.Toast;

import com.zenbenex.professional.activities.profile.adapter.AvailabilityRecyclerViewAdapter;

import app.callbacks2.ResponseCallback;
import app.session.SessionHelper;

public class AvailabilityDeleteCallback implements ResponseCallback {
    public final AvailabilityRecyclerViewAdapter adapter;
    public final Dialog dialog;

    @Override
    public void onSuccess(Object obj) {
        dialog.dismiss();

        // The row is not removed from the adapter here; the whole activity is reloaded instead.
        SessionHelper.reloadActivity(adapter.activity);
    }

    @Override
    public void onError(Object obj) {
        String message = (String) obj;
        dialog.dismiss();
        Toast.makeText(adapter.activity,message, Toast.LENGTH_SHORT).show();
    }

    public AvailabilityDeleteCallback(AvailabilityRecyclerViewAdapter adapter, Dialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }
}
