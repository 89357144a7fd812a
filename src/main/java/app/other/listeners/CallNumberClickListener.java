/*
 * Click handler for the call icon. It passes the number captured when it was created to
 * AppUtils.dialNumber, together with the customer-care screen's activity.
 */
package app.other.listeners;

import android.view.View;

import com.zenbenex.professional.activities.other.CallToCustomerCareActivity;

import app.ui.AppUtils;

public class CallNumberClickListener implements View.OnClickListener {
    private final CallToCustomerCareActivity activity;
    private final String mobileNumber;

    public CallNumberClickListener(CallToCustomerCareActivity activity, String mobileNumber) {
        this.activity = activity;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public void onClick(View v) {
        AppUtils.dialNumber(activity.activity, mobileNumber);
    }
}
