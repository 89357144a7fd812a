/*
 * Reports the outcome of an address-details request as a toast: the result string for a long
 * duration on success, the error message briefly on failure. Both values are cast to String, so
 * each must arrive as one.
 */
package app.profile.callbacks;

import android.widget.Toast;

import com.zenbenex.professional.activities.profile.AddressDetailsActivity;

import app.callbacks2.ResponseCallback;

public class AddressDetailsCallback implements ResponseCallback {

    public final AddressDetailsActivity activity;

    public AddressDetailsCallback(AddressDetailsActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(Object result) {
        Toast.makeText(activity.activity, (String) result, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(Object message) {
        Toast.makeText(activity.activity, (String) message, Toast.LENGTH_SHORT).show();
    }
}
