/*
 * Runs when the provider record for the bank-details screen arrives: it stores the record, starts
 * the bank-name and account-type requests, and fills the text fields from any saved bank details.
 * The two list callbacks read activity.serviceProvider to choose their preselected spinner
 * entries, so the record is stored before either request is queued.
 */
package app.profile.callbacks;

import android.widget.Toast;

import com.zenbenex.professional.activities.profile.BankDetailsActivity;
import com.zenbenex.professional.models.user.ServiceProvider;

import app.callbacks2.ResponseCallback;
import zenbenex.provider.endpoints.ApiUrls;
import com.android.volley.Request;
import app.network.requests2.CommonParamsGetRequest;
import app.network.requests2.CommonParamsSyncRequest;
import app.network.requests2.ErrorMessageListener;
import app.network.requests2.ErrorNoticeListener;
import app.network.requests2.IdNameItemsListener;
import app.network.requests2.AccountTypesListener;
import app.ui.AppUtils;

public class BankDetailsProviderCallback implements ResponseCallback {

    public final BankDetailsActivity activity;

    public BankDetailsProviderCallback(BankDetailsActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(Object result) {
        activity.serviceProvider = (ServiceProvider) result;

        BankTypesCallback bankTypesCallback = new BankTypesCallback(activity);
        // Both requests are queued back to back and may answer in either order; each callback
        // fills only its own spinner and its own list on the activity.
        AppUtils.enqueueWithRetry(new CommonParamsGetRequest(Request.Method.POST, ApiUrls.getBankNamesUrl, new IdNameItemsListener(bankTypesCallback), new ErrorMessageListener(bankTypesCallback), activity.activity), activity.activity);
        AccountTypesCallback accountTypesCallback = new AccountTypesCallback(activity);
        AppUtils.enqueueWithRetry(new CommonParamsSyncRequest(Request.Method.POST, ApiUrls.getBankAccountTypesUrl, new AccountTypesListener(accountTypesCallback), new ErrorNoticeListener(accountTypesCallback), activity.activity), activity.activity);

        // Without saved bank details the three fields keep whatever text they already held.
        if (activity.serviceProvider.getUser_bank_details() != null) {
            activity.editTextBeneficiary_name.setText(activity.serviceProvider.getUser_bank_details().getAccount_holder_name());
            activity.editTextAccount_no.setText(activity.serviceProvider.getUser_bank_details().getAccount_number());
            activity.editTextIfs_code.setText(activity.serviceProvider.getUser_bank_details().getIfsc_code());
        }
    }

    @Override
    public void onError(Object message) {
        Toast.makeText(activity.appContext, (String) message, Toast.LENGTH_SHORT).show();
    }
}
