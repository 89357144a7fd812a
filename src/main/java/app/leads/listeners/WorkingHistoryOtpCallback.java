/*
 * Handles the reply to the start-working-today request for a contract booking. On success it
 * dismisses the progress dialog and opens StartWorkingOtpActivity. It passes the lead id, the OTP
 * and record id from the returned ContractWorkingHistory, and a booking type of contract, which
 * sends the OTP screen down its contract branch. On failure it dismisses the dialog and toasts the
 * error.
 */
package app.leads.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.zenbenex.professional.activities.leads.StartWorkingOtpActivity;
import com.zenbenex.professional.activities.leads.WorkingHistoryActivity;
import com.zenbenex.professional.models.leads.ContractWorkingHistory;

import app.callbacks2.ResponseCallback;

public class WorkingHistoryOtpCallback implements ResponseCallback {
    private final WorkingHistoryActivity activity;
    private final Dialog dialog;

    public WorkingHistoryOtpCallback(WorkingHistoryActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object response) {
        ContractWorkingHistory contractWorkingHistory = (ContractWorkingHistory) response;
        dialog.dismiss();
        Intent intent = new Intent(activity.activity, StartWorkingOtpActivity.class);
        // The working-history screen is not finished here, so it stays beneath the OTP screen.
        intent.putExtra("lead_id", activity.serviceId);
        intent.putExtra("otp", contractWorkingHistory.getOtp());
        intent.putExtra("booking_type", "contract");
        intent.putExtra("contractWorkHistoryId", contractWorkingHistory.getId());
        activity.activity.startActivity(intent);
    }

    @Override
    public void onError(Object error) {
        String message = (String) error;
        dialog.dismiss();
        Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
    }
}
