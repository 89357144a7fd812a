/*
 * Posts the online toggle to the profile as is_online_offline whenever it changes, sending "1" for
 * checked and "0" for unchecked through ServiceDetailsActivity.postProfileField.
 */
package app.profile.callbacks;

import android.widget.CompoundButton;

import com.zenbenex.professional.activities.profile.ServiceDetailsActivity;

public class ServiceDetailsOnlineCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ServiceDetailsActivity activity;

    public ServiceDetailsOnlineCheckListener(ServiceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        String value = "0";
        if (checked) {
            value = "1";
        }
        // Each toggle sends its own request; nothing here batches or delays them.
        ServiceDetailsActivity.postProfileField(activity, "is_online_offline", value);
    }
}
