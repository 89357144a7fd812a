/*
 * Finishes a bank-details save. The progress dialog is dismissed on both outcomes; then success
 * closes the activity, while failure shows the message as a toast and leaves the screen open for
 * another try.
 */
package app.profile.callbacks;

import android.app.Dialog;
import android.widget.Toast;

import com.zenbenex.professional.activities.profile.BankDetailsActivity;

import app.callbacks2.ResponseCallback;

public class BankDetailsSaveCallback implements ResponseCallback {

    public final BankDetailsActivity activity;
    public final Dialog dialog;

    public BankDetailsSaveCallback(BankDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object result) {
        dialog.dismiss();
        activity.finish();
    }

    @Override
    public void onError(Object message) {
        dialog.dismiss();
        Toast.makeText(activity.appContext, (String) message, Toast.LENGTH_SHORT).show();
    }
}
