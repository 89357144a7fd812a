/*
 * Closes the progress dialog after a service-details change, whatever the outcome; on failure it
 * also shows the message as a long toast. Success shows nothing and leaves the screen as it is.
 */
package app.profile.callbacks;

import android.app.Dialog;
import android.widget.Toast;

import com.zenbenex.professional.activities.profile.ServiceDetailsActivity;

import app.callbacks2.ResponseCallback;

public class ServiceDetailsDismissCallback implements ResponseCallback {

    public final ServiceDetailsActivity activity;
    public final Dialog dialog;

    public ServiceDetailsDismissCallback(ServiceDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object result) {
        dialog.dismiss();
    }

    @Override
    public void onError(Object message) {
        dialog.dismiss();
        Toast.makeText(activity.context, (String) message, Toast.LENGTH_LONG).show();
    }
}
