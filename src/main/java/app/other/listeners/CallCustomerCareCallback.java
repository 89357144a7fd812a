/*
 * Fills in the customer-care screen once the support number arrives. It dismisses the progress
 * dialog, swaps the progress area for the content area, shows the number and wires the call icon
 * to dial it. On error the dialog closes and the message is toasted, while the progress area stays
 * visible.
 */
package app.other.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.zenbenex.professional.activities.other.CallToCustomerCareActivity;

import app.callbacks2.ResponseCallback;

public class CallCustomerCareCallback implements ResponseCallback {
    private final CallToCustomerCareActivity activity;
    private final Dialog dialog;

    public CallCustomerCareCallback(CallToCustomerCareActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object response) {
        String mobileNumber = (String) response;
        dialog.dismiss();
        activity.linearLayoutProgressBar.setVisibility(View.GONE);
        activity.linearLayoutProgressContent.setVisibility(View.VISIBLE);
        activity.textViewMobileNumber.setText(mobileNumber);
        activity.materialIconViewCall.setOnClickListener(new CallNumberClickListener(activity, mobileNumber));
    }

    @Override
    public void onError(Object error) {
        String message = (String) error;
        dialog.dismiss();
        Toast.makeText(activity.activity, message, Toast.LENGTH_SHORT).show();
    }
}
