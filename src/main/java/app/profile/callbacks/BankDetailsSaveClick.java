/*
 * Validates the bank-details form and, when the three required fields are filled, posts them with
 * the chosen bank and account type behind a progress dialog. Spinner positions are turned back
 * into ids through activity.banks and activity.accountTypes, the lists the bank and account-type
 * callbacks stored in the same order they fed the spinners.
 */
package app.profile.callbacks;

import android.app.Dialog;
import android.view.View;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.profile.BankDetailsActivity;
import com.zenbenex.professional.models.user.ServiceProvider;

import java.util.Map;

import zenbenex.provider.endpoints.ApiUrls;
import com.android.volley.Request;
import app.network.api.BankDetailsRequest;
import app.network.api.PlainErrorListener;
import app.network.api.StatusResponseListener;
import app.session.SessionHelper;
import app.ui.AppUtils;
import app.utils.EditTextUtils;

public class BankDetailsSaveClick implements View.OnClickListener {

    public final BankDetailsActivity activity;

    public BankDetailsSaveClick(BankDetailsActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // status starts as the name's length and is forced to 0 by any other empty field, so every
        // empty field gets its error mark instead of the checks stopping at the first.
        int status = EditTextUtils.getTextLength(activity.editTextBeneficiary_name);
        if(status == 0) {
            activity.editTextBeneficiary_name.setError(activity.getString(R.string.validateMessageRequired));
        }
        if(EditTextUtils.getTextLength(activity.editTextAccount_no) == 0) {
            status = 0; activity.editTextAccount_no.setError(activity.getString(R.string.validateMessageRequired));
        }
        if(EditTextUtils.getTextLength(activity.editTextIfs_code) == 0) {
            status = 0; activity.editTextIfs_code.setError(activity.getString(R.string.validateMessageRequired));
        }
        // Nonzero only when all three fields have text; a filled name but an empty IFSC code
        // leaves 0, and nothing is sent.
        if(status != 0){
            Dialog dialog = AppUtils.showProgressDialog(activity.activity);
            Map<String, String> params = AppUtils.getDeviceInfoParams(activity.appContext);
            String service_provider_id = SessionHelper.getServiceProvider(activity.appContext).getId();
            params.put("service_provider_id", service_provider_id);
            EditTextUtils.putText(activity.editTextBeneficiary_name, params, "account_holder_name");
            EditTextUtils.putText(activity.editTextAccount_no, params, "account_number");
            params.put("bank_type_id", activity.banks.get(activity.spinnerSelectBank.getSelectedItemPosition()).getId());
            EditTextUtils.putText(activity.editTextIfs_code, params, "ifsc_code");
            params.put("account_type", activity.accountTypes.get(activity.spinnerAccountType.getSelectedItemPosition()).getId());

            ServiceProvider serviceProviderData = activity.serviceProvider;
            // The existing bank-details id is added only when the provider already has a record; a
            // first save sends no id.
            if(serviceProviderData.getUser_bank_details() != null) {
                params.put("id", serviceProviderData.getUser_bank_details().getId());
            }
            BankDetailsSaveCallback saveCallback = new BankDetailsSaveCallback(activity, dialog);
            if (AppUtils.isNetworkConnected(activity.appContext)) {
                AppUtils.enqueueWithRetry(new BankDetailsRequest(Request.Method.POST, ApiUrls.saveAndUpdateAccountDetailsUrl, new StatusResponseListener(saveCallback), new PlainErrorListener(saveCallback), params), activity.appContext);
            } else {
                // Offline, the callback's error path runs directly, which also dismisses the
                // dialog shown above.
                saveCallback.onError("Internet not found!");
            }
        }
    }
}
