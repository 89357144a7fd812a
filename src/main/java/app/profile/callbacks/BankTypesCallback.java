/*
 * Fills the bank spinner once bank names arrive and keeps the list on the activity so the save
 * handler can map the selected position to a bank id. The preselected position is the bank whose
 * id matches the provider's saved bank id, and errors become a short toast.
 */
package app.profile.callbacks;

import android.text.TextUtils;
import android.widget.Toast;

import com.zenbenex.professional.activities.profile.BankDetailsActivity;
import com.zenbenex.professional.models.generic.IdName;

import java.util.ArrayList;

import app.callbacks2.ResponseCallback;
import app.ui.AppUtils;

public class BankTypesCallback implements ResponseCallback {

    public final BankDetailsActivity activity;

    public BankTypesCallback(BankDetailsActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(Object result) {
        // Defaults to the first bank; the case-insensitive match below lets a later equal id
        // overwrite an earlier one, and no match keeps 0.
        int selected = 0, i = 0;
        ArrayList<IdName> banks = (ArrayList<IdName>) result;
        activity.banks = banks;

        ArrayList<String> names = new ArrayList<>();
        for (IdName bank : banks) {
            names.add(bank.getName());
            if (activity.serviceProvider.getUser_bank_details() != null
                    && !TextUtils.isEmpty(activity.serviceProvider.getUser_bank_details().getBank_id())) {
                if (activity.serviceProvider.getUser_bank_details().getBank_id().equalsIgnoreCase(bank.getId())) {
                    selected = i;
                }
            }
            i+=1;
        }
        AppUtils.populateSpinner(activity.activity, names, activity.spinnerSelectBank, selected);
    }

    @Override
    public void onError(Object message) {
        Toast.makeText(activity.activity, (String) message, Toast.LENGTH_SHORT).show();
    }
}
