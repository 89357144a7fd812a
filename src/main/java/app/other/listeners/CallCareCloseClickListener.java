/*
 * Click handler that closes the customer-care screen by finishing the Activity the screen holds in
 * its activity field.
 */
package app.other.listeners;

import android.view.View;

import com.zenbenex.professional.activities.other.CallToCustomerCareActivity;

public class CallCareCloseClickListener implements View.OnClickListener {
    private final CallToCustomerCareActivity activity;

    public CallCareCloseClickListener(CallToCustomerCareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.activity.finish();
    }
}
