/*
 * Closes the add-availability screen when the cancel view is clicked, by finishing the Android
 * activity held in the wrapped screen's activity field.
 */
package app.profile.callbacks;

import android.view.View;

import com.zenbenex.professional.activities.profile.AddAvailabilityActivity;

public class AddAvailabilityCancelListener implements View.OnClickListener {

    public final AddAvailabilityActivity activity;

    public AddAvailabilityCancelListener(AddAvailabilityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.activity.finish();
    }
}
