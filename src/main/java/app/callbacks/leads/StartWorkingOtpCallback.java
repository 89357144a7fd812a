/*
 * Receives the start-working OTP response. On success it dismisses the progress dialog and opens
 * StartWorkingOtpActivity with the lead id, the lead's OTP and booking type "other". On error it
 * dismisses the dialog and shows the error as a short toast.
 */
package app.callbacks.leads;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.zenbenex.professional.activities.home.adapter.OngoingLeadsRecyclerViewAdapter;
import com.zenbenex.professional.activities.leads.StartWorkingOtpActivity;
import com.zenbenex.professional.models.leads.Lead;

import app.callbacks2.ResponseCallback;

public class StartWorkingOtpCallback implements ResponseCallback{

    public final OngoingLeadsRecyclerViewAdapter adapter;
    public final Dialog dialog;
    public final Lead lead;

    public StartWorkingOtpCallback(OngoingLeadsRecyclerViewAdapter adapter, Dialog dialog, Lead lead) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.lead = lead;
    }

    @Override
    public void onSuccess(Object object) {
        String status = (String) object;
        dialog.dismiss();
        Intent mIntent = new Intent(adapter.activity, StartWorkingOtpActivity.class);
        mIntent.putExtra("lead_id", lead.getId());
        // The OTP passed on is the one already stored on the Lead, not a value taken from this
        // response.
        mIntent.putExtra("otp", lead.getOtp());
        mIntent.putExtra("booking_type", "other");
        adapter.activity.startActivity(mIntent);
    }

    @Override
    public void onError(Object object) {
        String error = (String) object;
        dialog.dismiss();
        Toast.makeText(adapter.context, error, Toast.LENGTH_SHORT).show();
    }
}
