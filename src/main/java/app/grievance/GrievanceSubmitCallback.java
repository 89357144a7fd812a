/*
 * Handles the reply to a grievance submission. Both paths first dismiss the progress dialog from
 * GrievanceSubmitClickListener. On success it builds a success dialog wired to
 * GrievanceFinishCallback, stores it in activity.dialog and shows it. On error it toasts the
 * server message and keeps the form open.
 */
package app.grievance;

import android.app.Dialog;
import android.widget.Toast;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.grievance.GrievanceMainActivity;

import app.callbacks2.ResponseCallback;
import app.session.SessionHelper;

public class GrievanceSubmitCallback implements ResponseCallback
{
    public final GrievanceMainActivity activity;
    public final Dialog dialog;


    @Override
    public void onSuccess(Object result)
    {
        String message = (String) result;

        dialog.dismiss();

        // The dialog is stored on the activity before show(), because GrievanceFinishCallback
        // dismisses it through that field.
        activity.dialog = SessionHelper.showSuccessDialog(activity.activity,
                activity.getString(R.string.GrievanceMainActivity_Submitted),
                activity.getString(R.string.GrievanceMainActivity_Submitted_Success),
                new GrievanceFinishCallback(activity));

        activity.dialog.show();
    }


    @Override
    public void onError(Object result)
    {
        String message = (String) result;

        dialog.dismiss();
        Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
    }


    public GrievanceSubmitCallback(GrievanceMainActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }
}
