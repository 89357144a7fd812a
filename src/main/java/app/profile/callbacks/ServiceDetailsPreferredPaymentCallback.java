/*
 * Fills the preferred-payment spinner from the loaded settlement options and keeps them on the
 * activity as paymentSettlements, in spinner order. The provider's saved option is preselected by
 * case-insensitive id. The select listener is attached only after populating, and
 * ServiceDetailsPaymentSelectListener then reads paymentSettlements by position to post changes.
 */
package app.profile.callbacks;

import android.widget.Toast;

import app.callbacks2.ResponseCallback;
import app.ui.AppUtils;
import com.zenbenex.professional.activities.profile.ServiceDetailsActivity;
import com.zenbenex.professional.models.generic.IdName;
import com.zenbenex.professional.models.user.ServiceProvider;

import java.util.ArrayList;

public class ServiceDetailsPreferredPaymentCallback implements ResponseCallback {

    public final ServiceDetailsActivity activity;
    public final ServiceProvider provider;

    public ServiceDetailsPreferredPaymentCallback(ServiceDetailsActivity activity, ServiceProvider provider) {
        this.activity = activity;
        this.provider = provider;
    }

    @Override
    public void onSuccess(Object response) {
        // position stays 0 when the saved id matches no option; a later match overrides an earlier
        // one.
        int index = 0, position = 0;
        ArrayList<IdName> idNameList = (ArrayList<IdName>) response;
        activity.paymentSettlements = idNameList;

        ArrayList<String> names = new ArrayList<>();
        for (IdName item : idNameList) {
            names.add(item.getName());
            if (provider.getPrefer_payment_settlement().equalsIgnoreCase(item.getId())) {
                position = index;
            }
            index++;
        }
        AppUtils.populateSpinner(activity.activity, names, activity.spinnerPreferredPayment, position);
        // The listener gets this callback so it can reach the activity and its stored list.
        activity.spinnerPreferredPayment.setOnItemSelectedListener(new ServiceDetailsPaymentSelectListener(this));
    }

    @Override
    public void onError(Object response) {
        String errorMessage = (String) response;
        Toast.makeText(activity.activity, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
