/*
 * Opens PrimaryBusinessActivity from the service details screen so the primary business can be
 * edited.
 */
package app.profile.callbacks;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.auth.registration.PrimaryBusinessActivity;
import com.zenbenex.professional.activities.profile.ServiceDetailsActivity;

public class ServiceDetailsBusinessClickListener implements View.OnClickListener {

    public final ServiceDetailsActivity activity;

    public ServiceDetailsBusinessClickListener(ServiceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, PrimaryBusinessActivity.class);
        // The extra is the string "1", not a boolean, so the receiving screen must read it as a
        // string to detect the post-login edit mode.
        intent.putExtra("is_edit_after_login", "1");
        activity.startActivity(intent);
    }
}
