/*
 * Receives the result of the request that marks a contract booking completed. Success dismisses
 * the progress dialog and finishes the working-history screen without showing the server's
 * message. Failure dismisses the dialog and shows the error as a short toast.
 */
package app.leads.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.zenbenex.professional.activities.leads.WorkingHistoryActivity;

import app.callbacks2.ResponseCallback;

public class WorkingHistoryFinishCallback implements ResponseCallback {
    private final WorkingHistoryActivity activity;
    private final Dialog dialog;

    public WorkingHistoryFinishCallback(WorkingHistoryActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object response) {
        String message = (String) response;
        dialog.dismiss();
        activity.activity.finish();
    }

    @Override
    public void onError(Object error) {
        String message = (String) error;
        dialog.dismiss();
        Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
    }
}
