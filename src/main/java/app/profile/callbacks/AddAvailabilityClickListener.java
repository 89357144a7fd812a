/*
 * Opens the screen for adding an availability entry when the view is clicked, launching it from
 * the activity object held by the availability list screen.
 */
package app.profile.callbacks;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.profile.AddAvailabilityActivity;
import com.zenbenex.professional.activities.profile.MyAvailabilityActivity;

public class AddAvailabilityClickListener implements View.OnClickListener {
    public final MyAvailabilityActivity activity;

    @Override
    public void onClick(View view) {
        // The intent is built from the wrapped screen's activity field, not from the clicked view.
        Intent intent = new Intent(activity.activity, AddAvailabilityActivity.class);
        activity.activity.startActivity(intent);
    }

    public AddAvailabilityClickListener(MyAvailabilityActivity activity) {
        this.activity = activity;
    }
}
