/*
 * Passed to the success dialog built by GrievanceSubmitCallback. When called, it dismisses that
 * dialog through activity.dialog and finishes the grievance activity.
 */
package app.grievance;

import com.zenbenex.professional.activities.grievance.GrievanceMainActivity;

import app.callbacks2.ResultCallback;

public class GrievanceFinishCallback implements ResultCallback
{
    public final GrievanceMainActivity activity;


    @Override
    public void onSuccess(Object result)
    {
        // activity.dialog must already hold the success dialog, which GrievanceSubmitCallback
        // assigns before showing it.
        activity.dialog.dismiss();
        activity.activity.finish();
    }


    public GrievanceFinishCallback(GrievanceMainActivity activity)
    {
        this.activity = activity;
    }
}
