/*
 * Fills the account-type spinner once the account types arrive. The list is kept on the activity
 * so the save handler can map a spinner position back to an id. The preselected position is the
 * entry whose id matches the provider's saved account type, and errors become a short toast.
 */
package app.profile.callbacks;

import android.text.TextUtils;
import android.widget.Toast;

import com.zenbenex.professional.activities.profile.BankDetailsActivity;
import com.zenbenex.professional.models.generic.IdName;

import java.util.ArrayList;

import app.callbacks2.ResponseCallback;
import app.ui.AppUtils;

public class AccountTypesCallback implements ResponseCallback {

    public final BankDetailsActivity activity;

    public AccountTypesCallback(BankDetailsActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(Object result) {
        // selected stays 0, the first entry, when the provider has no bank details, no saved type
        // id, or no matching id.
        int selected = 0, i = 0;
        ArrayList<IdName> accountTypes = (ArrayList<IdName>) result;
        activity.accountTypes = accountTypes;

        ArrayList<String> names = new ArrayList<>();
        for (IdName type : accountTypes) {
            names.add(type.getName());
            if (activity.serviceProvider.getUser_bank_details() != null
                    && !TextUtils.isEmpty(activity.serviceProvider.getUser_bank_details().getAccount_type_id())) {
                // The match ignores case, and a later match overwrites an earlier one; with ids
                // "5","7" and a saved "7", selected becomes 1.
                if (activity.serviceProvider.getUser_bank_details().getAccount_type_id().equalsIgnoreCase(type.getId())) {
                    selected = i;
                }
            }
            i+=1;
        }
        AppUtils.populateSpinner(activity.activity, names, activity.spinnerAccountType, selected);
    }

    @Override
    public void onError(Object message) {
        Toast.makeText(activity.activity, (String) message, Toast.LENGTH_SHORT).show();
    }
}
