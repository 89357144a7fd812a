/*
 * Completes the non-contract start-working flow. On success it toasts the server's message,
 * dismisses the progress dialog, posts a sticky reload event and closes the OTP screen with a
 * slide-down animation. On failure it dismisses the dialog and toasts the error, leaving the
 * screen open for another try.
 */
package app.leads.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.leads.StartWorkingOtpActivity;

import app.callbacks2.ResponseCallback;
import app.model.holder.ReloadViewEvent;

import org.greenrobot.eventbus.EventBus;

public class StartWorkingOtpCallback implements ResponseCallback {
    private final StartWorkingOtpActivity activity;
    private final Dialog dialog;

    public StartWorkingOtpCallback(StartWorkingOtpActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object response) {
        // Success carries a String here, unlike the contract path, which receives a
        // ContractWorkingHistory.
        String message = (String) response;
        Toast.makeText(activity.activity, message, Toast.LENGTH_SHORT).show();
        dialog.dismiss();
        EventBus.getDefault().postSticky(new ReloadViewEvent(""));
        activity.finish();
        activity.overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    @Override
    public void onError(Object error) {
        String message = (String) error;
        dialog.dismiss();
        Toast.makeText(activity.activity, message, Toast.LENGTH_SHORT).show();
    }
}
