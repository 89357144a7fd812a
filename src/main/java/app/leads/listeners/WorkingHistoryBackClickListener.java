package app.leads.listeners;

import android.view.View;

import com.zenbenex.professional.activities.leads.WorkingHistoryActivity;

public class WorkingHistoryBackClickListener implements View.OnClickListener {
    private final WorkingHistoryActivity activity;

    public WorkingHistoryBackClickListener(WorkingHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.activity.finish();
    }
}
