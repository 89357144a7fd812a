/*
 * Clears a business category choice when the details dialog is cancelled. It posts a sticky
 * BusinessCategorySelectedEvent with empty prices and zero flags for the same adapterPosition,
 * then closes the dialog activity.
 */
package app.ui.registration.listeners;

import android.view.View;

import com.zenbenex.professional.activities.auth.registration.BusinessOtherDetailsDialogActivity;

import app.model.holder.BusinessCategorySelectedEvent;
import org.greenrobot.eventbus.EventBus;

public class CancelBusinessDetailsListener implements View.OnClickListener {

    public final BusinessOtherDetailsDialogActivity activity;

    public CancelBusinessDetailsListener(BusinessOtherDetailsDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The event is posted sticky, so EventBus keeps it and delivers it to a subscriber that
        // registers later. It is posted before finish() so the event already exists when the
        // dialog closes.
        EventBus.getDefault().postSticky(new BusinessCategorySelectedEvent("", "",
                "", "0", "0", "0", "0", activity.adapterPosition, "0"));
        activity.dialogActivity.finish();
    }
}
