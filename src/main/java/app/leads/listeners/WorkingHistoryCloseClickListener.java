/*
 * Click handler that closes the working-history screen by finishing the Activity the screen
 * exposes in its activity field.
 */
package app.leads.listeners;

import android.view.View;

import com.zenbenex.professional.activities.leads.WorkingHistoryActivity;

public class WorkingHistoryCloseClickListener implements View.OnClickListener {
    private final WorkingHistoryActivity activity;

    public WorkingHistoryCloseClickListener(WorkingHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.activity.finish();
    }
}
