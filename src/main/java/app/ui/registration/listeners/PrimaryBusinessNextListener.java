/*
 * Handles the Next button on the primary business screen. It collects the categories marked as
 * selected. If the screen was opened with "is_edit_after_login", it saves them for the logged-in
 * provider through a retried POST whose listeners report to UpdateBusinessCallback. Otherwise it
 * requires at least one selection and passes the list to CreateAccountActivity as an intent extra.
 */
package app.ui.registration.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.auth.registration.CreateAccountActivity;
import com.zenbenex.professional.activities.auth.registration.PrimaryBusinessActivity;
import com.zenbenex.professional.models.business_categories.BusinessCategory;

import java.util.ArrayList;
import java.util.Map;

import zenbenex.provider.endpoints.ApiUrls;
import com.android.volley.Request;
import zenbenex.provider.categories.MessageResponseListener;
import zenbenex.provider.categories.SaveDataErrorListener;
import zenbenex.provider.categories.SaveDataRequest;
import app.ui.AppUtils;
import app.session.SessionHelper;
import com.google.gson.Gson;

public class PrimaryBusinessNextListener implements View.OnClickListener {

    public final PrimaryBusinessActivity activity;

    public PrimaryBusinessNextListener(PrimaryBusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ArrayList<BusinessCategory> selectedMainCategories = new ArrayList<>();
        // A category counts as selected only when getSelected() returns exactly 1.
        for (BusinessCategory category : activity.allCategories) {
            if (category.getSelected() == 1) {
                selectedMainCategories.add(category);
            }
        }
        // The edit path is checked first and does not require a selection, so an empty list is
        // sent as "[]".
        if (activity.getIntent().hasExtra("is_edit_after_login")) {
            updateBusiness(selectedMainCategories);
        } else if (selectedMainCategories.size() > 0) {
            // In the registration path the current screen is not finished, so it stays on the back
            // stack under the account form.
            Intent intent = new Intent(activity.activity, CreateAccountActivity.class);
            // The list is passed through the Serializable overload of putExtra under
            // "mainCategoriesArrayList".
            intent.putExtra("mainCategoriesArrayList", selectedMainCategories);
            activity.startActivity(intent);
        } else
            Toast.makeText(activity.activity, activity.getString(R.string.PrimaryBusinessActivity_select_one_cat), Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the chosen categories for the provider stored in the session.
     * SessionHelper.getServiceProvider must return a provider here, or getId() fails, so this path
     * relies on a logged-in session.
     */
    private void updateBusiness(ArrayList<BusinessCategory> mainCategories) {
        Dialog progressDialog = AppUtils.showProgressDialog(activity.activity);
        String jsonCatSelected = new Gson().toJson(mainCategories);
        Map<String, String> data = AppUtils.getDeviceInfoParams(activity.activity);
        data.put("service_provider_id", SessionHelper.getServiceProvider(activity.appContext).getId());
        data.put("main_category_id", jsonCatSelected);
        UpdateBusinessCallback callback = new UpdateBusinessCallback(activity, progressDialog);
        // Offline, the callback gets a fixed English message instead of a string resource, and it
        // still dismisses the dialog.
        if (AppUtils.isNetworkConnected(activity.activity)) {
            AppUtils.enqueueWithRetry(new SaveDataRequest(Request.Method.POST, ApiUrls.saveAndUpdateBusinessCategoriesUrl, new MessageResponseListener(callback), new SaveDataErrorListener(callback), data), activity.activity);
        } else
            callback.onError("Internet not found!");
    }
}
