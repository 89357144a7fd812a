/*
 * Handles the server's reply to a lead cancellation and closes the progress dialog that
 * CancelLeadSubmitClickListener opened before sending. On success it opens MainActivity and calls
 * finishAffinity, which finishes this activity and those below it in the task. On error it toasts
 * the message and leaves the screen open for another try.
 */
package app.alnetia;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.zenbenex.professional.activities.cancel_lead.AlneTiaActivity;
import com.zenbenex.professional.activities.home.MainActivity;

import app.callbacks2.ResponseCallback;

public class CancelLeadSubmitCallback implements ResponseCallback
{
    public final AlneTiaActivity activity;
    public final Dialog dialog;


    @Override
    public void onSuccess(Object result)
    {
        dialog.dismiss();

        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finishAffinity();
    }


    @Override
    public void onError(Object result)
    {
        String message = (String) result;

        // The dialog is dismissed on both paths, so the progress spinner never outlives the
        // request.
        dialog.dismiss();
        Toast.makeText(activity.activity, message, Toast.LENGTH_SHORT).show();
    }


    public CancelLeadSubmitCallback(AlneTiaActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }
}
