/*
 * Completes a service-details update. Success shows the returned message, dismisses the progress
 * dialog and reloads the activity through SessionHelper. Failure dismisses the dialog and shows
 * the message as a long toast, leaving the screen in place.
 */
package app.profile.callbacks;

import android.app.Dialog;
import android.widget.Toast;

import com.zenbenex.professional.activities.profile.ServiceDetailsActivity;

import app.callbacks2.ResponseCallback;
import app.session.SessionHelper;

public class ServiceDetailsUpdateCallback implements ResponseCallback {

    public final ServiceDetailsActivity activity;
    public final Dialog dialog;

    public ServiceDetailsUpdateCallback(ServiceDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object result) {
        Toast.makeText(activity.activity, (String) result, Toast.LENGTH_SHORT).show();
        dialog.dismiss();
        SessionHelper.reloadActivity(activity.activity);
    }

    @Override
    public void onError(Object message) {
        dialog.dismiss();
        Toast.makeText(activity.context, (String) message, Toast.LENGTH_LONG).show();
    }
}
