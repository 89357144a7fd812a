/*
 * Builds the service-details screen from the fetched provider record. It caches the record in the
 * session, binds the qualifications and business-category lists, shows the provider's languages as
 * text, and sets the mobility and online switches. It then starts two follow-up requests: one for
 * all languages, handled by LanguagesCallback, and one for payment settlement options, handled by
 * ServiceDetailsPreferredPaymentCallback with the same record.
 */
package app.profile.callbacks;

import android.view.View;
import android.widget.Toast;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.profile.ServiceDetailsActivity;
import com.zenbenex.professional.activities.profile.adapter.ExpendableBusinessCategoryDetailsAdapter;
import com.zenbenex.professional.activities.profile.adapter.ExpendableQualificationsDetailsAdapter;
import com.zenbenex.professional.models.user.ServiceProvider;
import com.zenbenex.professional.models.user.ServiceProviderLanguages;

import app.callbacks2.ResponseCallback;
import app.formdata.FormRequest;
import app.formdata.FormErrorListener;
import app.formdata.IdNameListListener;
import zenbenex.provider.endpoints.ApiUrls;
import com.android.volley.Request;
import app.network.requests2.CommonParamsFetchRequest;
import app.network.requests2.GeneralErrorListener;
import app.network.requests2.IdNameDataListener;
import app.ui.AppUtils;
import app.session.SessionHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class ServiceDetailsProviderCallback implements ResponseCallback {

    public final ServiceDetailsActivity activity;

    public ServiceDetailsProviderCallback(ServiceDetailsActivity activity) { this.activity = activity; }


    @Override
    public void onSuccess(Object result) {
        ServiceProvider serviceProvider = (ServiceProvider) result;
        // Kept in the session, where a qualification row's position is looked up.
        SessionHelper.saveServiceProvider(activity.context, serviceProvider);

//        construct in listview view
        ArrayList qualifications = new ArrayList<>(Arrays.asList(serviceProvider.getUser_qualifications()));
        activity.listViewQualificationsDetails.setVisibility(View.VISIBLE);
        activity.qualificationsAdapter = new ExpendableQualificationsDetailsAdapter(activity.getApplicationContext(), R.layout.recycler_view_qualifications_list_item, qualifications, activity.activity);
        activity.listViewQualificationsDetails.setExpanded(true);
        activity.listViewQualificationsDetails.setAdapter(activity.qualificationsAdapter);

        // As with qualifications above, the record's array is copied into a new ArrayList, so the
        // adapter holds its own list rather than a view of the array.
        ArrayList businessCategories = new ArrayList<>(Arrays.asList(serviceProvider.getUser_business_categories()));
        activity.listViewBusinessCategories.setVisibility(View.VISIBLE);
        activity.businessCategoriesAdapter = new ExpendableBusinessCategoryDetailsAdapter(activity.getApplicationContext(), R.layout.recycler_view_business_cat_show_list_item, businessCategories, activity.activity);
        activity.listViewBusinessCategories.setExpanded(true);
        activity.listViewBusinessCategories.setAdapter(activity.businessCategoriesAdapter);

        String sLanguages;
        ServiceProviderLanguages [] serviceProviderLanguages = serviceProvider.getUser_languages();
        // Names are joined with a comma after each and the last comma removed: "English","Hindi"
        // gives "English,Hindi". The length check keeps deleteCharAt from running on an empty
        // builder, and no languages shows an empty string.
        if(serviceProviderLanguages.length>0) {
            StringBuilder languages = new StringBuilder();
            for (ServiceProviderLanguages spl : serviceProviderLanguages) {
                languages.append(spl.getName()).append(",");
            }
            languages.deleteCharAt(languages.length()-1);
            sLanguages = languages.toString();
        } else {
            sLanguages = "";
        }
        activity.textViewLanguages.setText(sLanguages);

        // load the selectable languages and mark the provider's own ones
        activity.languageList.clear();
        // Both lists are emptied before the request because LanguagesCallback only appends to
        // them; running this again would otherwise repeat every entry.
        activity.selectedLanguageIds.clear();
        Map<String, String> params = AppUtils.getDeviceInfoParams(activity.context);
        // The provider's languages are handed to the callback now, so it can mark them even though
        // it runs after this method returns.
        LanguagesCallback languagesCallback = new LanguagesCallback(activity, serviceProvider.getUser_languages());
        if (AppUtils.isNetworkConnected(activity.activity)) {
            AppUtils.enqueueWithRetry(new FormRequest(Request.Method.POST, ApiUrls.getAllLanguagesUrl, new IdNameListListener(languagesCallback), new FormErrorListener(languagesCallback), params), activity.activity);
        } else {
            // Offline, the error path runs directly and shows the toast, and the language editor
            // gets no click listener.
            languagesCallback.onError("Internet not found!");
        }

        // The switches are only ever turned on here, from "1"; any other value leaves their
        // current state.
        if(serviceProvider.getIs_mobility_allowed().equalsIgnoreCase("1")) {
            activity.checkBoxMobility.setChecked(true);
        }
        if(serviceProvider.getIs_online_offline().equalsIgnoreCase("1")) {
            activity.switchForOfflineAndOnline.setChecked(true);
        }
        // Listeners are attached after setChecked so that setting the initial state does not
        // trigger them.
        activity.switchForOfflineAndOnline.setOnCheckedChangeListener(new ServiceDetailsOnlineCheckListener(activity));
        activity.checkBoxMobility.setOnCheckedChangeListener(new ServiceDetailsMobilityCheckListener(activity));

        ServiceDetailsPreferredPaymentCallback settlementsCallback = new ServiceDetailsPreferredPaymentCallback(activity, serviceProvider);
        // Unlike the languages request, this one is queued without a network check.
        AppUtils.enqueueWithRetry(new CommonParamsFetchRequest(Request.Method.POST, ApiUrls.getPreferredPaymentSettlementUrl, new IdNameDataListener(settlementsCallback), new GeneralErrorListener(settlementsCallback), activity.activity), activity.activity);
    }

    @Override
    public void onError(Object message) {
        Toast.makeText(activity.context, (String) message, Toast.LENGTH_SHORT).show();
    }
}
