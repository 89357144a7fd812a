/*
 * Shows the service details of the provider stored in the session and lets its profile fields be
 * changed. onCreate binds the views and sets up a toolbar with a back arrow. Each onStart fetches
 * that provider's record through ProviderApi, passing a ServiceDetailsProviderCallback that holds
 * this activity, and attaches the click listeners for the qualifications and business-category
 * rows. Views, adapters and lists are public fields so those callback and listener classes, which
 * receive this activity, can reach them. Single-field saves go through postProfileField, which
 * pairs a progress dialog with a ServiceDetailsDismissCallback.
 */
package com.zenbenex.professional.activities.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AppCompatActivity;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.profile.adapter.ExpendableBusinessCategoryDetailsAdapter;
import com.zenbenex.professional.activities.profile.adapter.ExpendableQualificationsDetailsAdapter;
import com.zenbenex.professional.models.generic.IdName;
import com.zenbenex.professional.utility.ExpandableHeightListView;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import app.session.SessionHelper;
import app.profile.callbacks.ServiceDetailsBusinessClickListener;
import app.profile.callbacks.ServiceDetailsDismissCallback;
import app.profile.callbacks.ServiceDetailsProfessionalClickListener;
import app.profile.callbacks.ServiceDetailsProviderCallback;
import app.network.api.ProviderApi;
import app.ui.AppUtils;
import multiselect.SelectableItem;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class ServiceDetailsActivity extends AppCompatActivity {

    /**
     * Application context set in onCreate and used for session lookups and API calls; activity
     * holds this instance where an Activity is needed, such as for the progress dialog.
     */
    public Context context;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.listViewQualificationsDetails)
    public ExpandableHeightListView listViewQualificationsDetails;
    public ExpendableQualificationsDetailsAdapter qualificationsAdapter;
    @BindView(R.id.linearLayoutAddQualifications)
    public LinearLayout linearLayoutAddQualifications;
    public Activity activity;
    @BindView(R.id.listViewBusinessCategories)
    public ExpandableHeightListView listViewBusinessCategories;
    public ExpendableBusinessCategoryDetailsAdapter businessCategoriesAdapter;
    @BindView(R.id.linearLayoutEditBusinessCategories)
    public LinearLayout linearLayoutEditBusinessCategories;
    @BindView(R.id.linearLayoutEditLanguage)
    public LinearLayout linearLayoutEditLanguage;
    @BindView(R.id.textViewLanguages)
    public TextView textViewLanguages;
    @BindView(R.id.checkBoxMobility)
    public CheckBox checkBoxMobility;
    @BindView(R.id.switchForOfflineAndOnline)
    public Switch switchForOfflineAndOnline;
    @BindView(R.id.spinnerPreferredPayment)
    public SearchableSpinner spinnerPreferredPayment;

    /**
     * This class never reads or writes the language, payment and count state; it starts empty or
     * zero on each new instance.
     */
    public ArrayList<Integer> selectedLanguageIds = new ArrayList<>();
    public ArrayList<SelectableItem> languageList = new ArrayList<>();
    public ArrayList<IdName> paymentSettlements = new ArrayList<>();
    public int paymentSelectionCount=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_details);
        context=getApplicationContext();
        activity=ServiceDetailsActivity.this;
        // Binding must run after setContentView and before the toolbar is used; the decor view is
        // the root under which every @BindView id is searched.
        ButterKnife.bind(this, getWindow().getDecorView());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        // getSupportActionBar is only non-null after setSupportActionBar, so this order is
        // required; enabling home-as-up makes the arrow report android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.ServiceDetailsActivity_Service_Details));
        AppUtils.applyToolbarFont(context,toolbar);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, so the provider record is
        // fetched again each time; the request is the device-info map plus the session provider
        // id.
        Map<String,String> postValue= AppUtils.getDeviceInfoParams(activity);
        postValue.put("service_provider_id", SessionHelper.getServiceProvider(context).getId());
        ProviderApi.getServiceProvider(postValue,context,new ServiceDetailsProviderCallback(ServiceDetailsActivity.this));
        linearLayoutAddQualifications.setOnClickListener(new ServiceDetailsProfessionalClickListener(this));
        linearLayoutEditBusinessCategories.setOnClickListener(new ServiceDetailsBusinessClickListener(this));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The stored language is applied only on API 26 and later and only when one is set;
        // otherwise the base context passes through unchanged before ViewPump wraps it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !SessionHelper.getLanguage(newBase).equalsIgnoreCase("")) {
            Configuration conf = newBase.getResources().getConfiguration();
            conf.setLocale(new Locale(SessionHelper.getLanguage(newBase)));
            newBase = newBase.createConfigurationContext(conf);
        }
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow simply finishes this activity, returning to whatever screen started it.
        if(id==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    public static void postProfileField(ServiceDetailsActivity self, String field,String value) {
        // Static helper called with the activity to update. The dialog is shown before the request
        // and handed to the callback, so the callback can close it when the save returns. The map
        // carries the same device info and provider id as the fetch, plus one entry mapping field
        // to value.
        Dialog d= AppUtils.showProgressDialog(self.activity);
        Map<String,String> postValue= AppUtils.getDeviceInfoParams(self.activity);
        postValue.put("service_provider_id", SessionHelper.getServiceProvider(self.activity).getId());
        postValue.put(field,value);
        ProviderApi.saveData(postValue,self.context,new ServiceDetailsDismissCallback(self,d));
    }
}
