package app.profile.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.zenbenex.professional.activities.profile.ServiceDetailsActivity;
import com.zenbenex.professional.models.generic.IdName;

/**
 * Posts the chosen settlement option as soon as it changes. The owning callback supplies the
 * activity and its list.
 */
public class ServiceDetailsPaymentSelectListener implements AdapterView.OnItemSelectedListener {

    public final ServiceDetailsPreferredPaymentCallback callbackOwner;

    public ServiceDetailsPaymentSelectListener(ServiceDetailsPreferredPaymentCallback callbackOwner) {
        this.callbackOwner = callbackOwner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Skips the selection made while the spinner is being populated
        callbackOwner.activity.paymentSelectionCount++;
        // paymentSelectionCount counts every call on the activity, so only calls after the first post a
        // value.
        if (callbackOwner.activity.paymentSelectionCount > 1) {
            // pos indexes paymentSettlements directly, because the spinner entries were built from it in
            // the same order.
            IdName idName = callbackOwner.activity.paymentSettlements.get(pos);
            ServiceDetailsActivity.postProfileField(callbackOwner.activity, "prefer_payment_settlement", idName.getId());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
