/*
 * Opens ProfessionalDetailsActivity from the service details screen on click, with no extras, so
 * that screen starts without any data passed from here.
 */
package app.profile.callbacks;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.profile.ProfessionalDetailsActivity;
import com.zenbenex.professional.activities.profile.ServiceDetailsActivity;

public class ServiceDetailsProfessionalClickListener implements View.OnClickListener {

    public final ServiceDetailsActivity activity;

    public ServiceDetailsProfessionalClickListener(ServiceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent uses the wrapped activity's activity field as context, while startActivity is
        // called on the wrapper itself.
        Intent intent = new Intent(activity.activity, ProfessionalDetailsActivity.class);
        activity.startActivity(intent);
    }
}
