package app.minotix;

import android.view.View;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.util_activities.UpdateAppActivity;

/**
 * Closes the update screen from its Cancel button, sliding it down as it came up.
 */
public class UpdateAppLaterListener implements View.OnClickListener {

    public final UpdateAppActivity activity;

    @Override
    public void onClick(View view) {
        activity.finish();
        activity.overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    public UpdateAppLaterListener(UpdateAppActivity activity) {
        this.activity = activity;
    }
}
