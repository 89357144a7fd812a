/*
 * Passed to the success dialog built by EmergencyQuerySubmitCallback. When called, it dismisses
 * that dialog through activity.dialog and finishes the emergency query activity.
 */
package app.grievance;

import com.zenbenex.professional.activities.grievance.EmergencyQueryActivity;

import app.callbacks2.ResultCallback;

public class EmergencyQueryFinishCallback implements ResultCallback
{
    public final EmergencyQueryActivity activity;


    @Override
    public void onSuccess(Object result)
    {
        // activity.dialog must already hold the success dialog, which EmergencyQuerySubmitCallback
        // assigns before showing it.
        activity.dialog.dismiss();
        activity.activity.finish();
    }


    public EmergencyQueryFinishCallback(EmergencyQueryActivity activity)
    {
        this.activity = activity;
    }
}
