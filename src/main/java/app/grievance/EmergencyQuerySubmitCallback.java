/*
 * Handles the reply to an emergency query submission. Both paths first dismiss the progress dialog
 * from EmergencyQueryClickListener. On success it builds a success dialog wired to
 * EmergencyQueryFinishCallback, stores it in activity.dialog and shows it. On error it shows the
 * server message in a toast.
 */
package app.grievance;

import android.app.Dialog;
import android.widget.Toast;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.grievance.EmergencyQueryActivity;

import app.callbacks2.ResponseCallback;
import app.session.SessionHelper;

public class EmergencyQuerySubmitCallback implements ResponseCallback
{
    public final EmergencyQueryActivity activity;
    public final Dialog dialog;


    @Override
    public void onSuccess(Object result)
    {
        String message = (String) result;

        dialog.dismiss();

        // The dialog is stored on the activity before show(), because EmergencyQueryFinishCallback
        // dismisses it through that field.
        activity.dialog = SessionHelper.showSuccessDialog(activity.activity,
                activity.getString(R.string.EmergencyQueryActivity_Submitted),
                activity.getString(R.string.EmergencyQueryActivity_Submitted_Success),
                new EmergencyQueryFinishCallback(activity));

        activity.dialog.show();
    }


    @Override
    public void onError(Object result)
    {
        String message = (String) result;

        dialog.dismiss();
        // The screen stays open after an error, so the typed query remains for a retry.
        Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
    }


    public EmergencyQuerySubmitCallback(EmergencyQueryActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }
}
