package app.minotix;

import android.view.View;

import com.zenbenex.professional.activities.util_activities.UpdateAppActivity;

import app.ui.AppUtils;

/**
 * Opens the app's store page from the update screen's Update button; the screen stays open.
 */
public class UpdateAppNowListener implements View.OnClickListener {

    public final UpdateAppActivity activity;

    @Override
    public void onClick(View view) {
        AppUtils.openPlayStore(activity);
    }

    public UpdateAppNowListener(UpdateAppActivity activity) {
        this.activity = activity;
    }
}
