/*
 * Checks the three booking prices in the business details dialog. When they pass, it posts a
 * sticky BusinessCategorySelectedEvent carrying the prices, the three booking checkbox flags and
 * the dialog's adapterPosition, then closes the dialog activity.
 */
package app.ui.registration.listeners;

import android.view.View;

import com.zenbenex.professional.activities.auth.registration.BusinessOtherDetailsDialogActivity;

import app.model.holder.BusinessCategorySelectedEvent;
import app.session.SessionHelper;
import org.greenrobot.eventbus.EventBus;

public class SubmitBusinessDetailsListener implements View.OnClickListener {

    public final BusinessOtherDetailsDialogActivity activity;

    public SubmitBusinessDetailsListener(BusinessOtherDetailsDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean cancel = false;
        // Values are trimmed only for the emptiness checks. The price checks and the posted event
        // use the untrimmed text.
        if (activity.editTextPriceInstant.getText().toString().trim().length() == 0) {
            cancel = true;
            activity.editTextPriceInstant.setError("Required!");
        }
        if (activity.editTextPriceSchedule.getText().toString().trim().length() == 0) {
            cancel = true;
            activity.editTextPriceSchedule.setError("Required!");
        }
        // The three range checks are chained onto the contract emptiness test. They run only when
        // the contract price is filled in, and at most one of them flags a field per click, in the
        // order instant, schedule, contract.
        if (activity.editTextPriceContract.getText().toString().trim().length() == 0) {
            cancel = true;
            activity.editTextPriceContract.setError("Required!");
        } else if (!SessionHelper.isValidPrice(activity.editTextPriceInstant.getText().toString())) {
            cancel = true;
            activity.editTextPriceInstant.setError("Price should be between 50 and 1000!");
        } else if (!SessionHelper.isValidPrice(activity.editTextPriceSchedule.getText().toString())) {
            cancel = true;
            activity.editTextPriceSchedule.setError("Price should be between 50 and 1000!");
        } else if (!SessionHelper.isValidPrice(activity.editTextPriceContract.getText().toString())) {
            cancel = true;
            activity.editTextPriceContract.setError("Price should be between 50 and 1000!");
        }
        if (!cancel) {
            // Each booking type becomes "1" when its checkbox is checked and "0" otherwise.
            String instantBookForSubCategory, scheduleBookForSubCategory, contractBookForSubCategory;
            if (activity.checkBoxInstantBooking.isChecked()) {
                instantBookForSubCategory = "1";
            } else {
                instantBookForSubCategory = "0";
            }
            if (activity.checkboxScheduleBooking.isChecked()) {
                scheduleBookForSubCategory = "1";
            } else {
                scheduleBookForSubCategory = "0";
            }
            if (activity.checkboxContractBooking.isChecked()) {
                contractBookForSubCategory = "1";
            } else {
                contractBookForSubCategory = "0";
            }
            // The event is posted sticky and before finish(), so it stays available to a
            // subscriber that registers after the dialog closes.
            EventBus.getDefault().postSticky(new BusinessCategorySelectedEvent(activity.editTextPriceInstant.getText().toString(),
                    activity.editTextPriceSchedule.getText().toString(), activity.editTextPriceContract.getText().toString(), instantBookForSubCategory, scheduleBookForSubCategory, contractBookForSubCategory, "0", activity.adapterPosition, "1"));
            activity.dialogActivity.finish();
        }
    }
}
