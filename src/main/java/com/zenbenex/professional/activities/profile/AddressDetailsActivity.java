/*
 * Edits the provider's current and permanent address. On creation it binds the views, sets up a
 * toolbar with a back arrow, and requests the stored service provider through ProviderApi, handing
 * the response to AddressProviderCallback along with this activity. The Update button passes
 * control to AddressSaveClickListener. The state and city lists and the serviceProvider field are
 * public and start empty or null; nothing in this class writes them, so any filling happens
 * through code holding this instance.
 */
package com.zenbenex.professional.activities.profile;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AppCompatActivity;

import com.zenbenex.professional.R;
import com.zenbenex.professional.models.generic.IdName;
import com.zenbenex.professional.models.states_data.States_data;
import com.zenbenex.professional.models.user.ServiceProvider;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import app.session.SessionHelper;
import app.profile.callbacks.AddressProviderCallback;
import app.profile.callbacks.AddressSaveClickListener;
import app.network.api.ProviderApi;
import app.ui.AppUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class AddressDetailsActivity extends AppCompatActivity {

    public Activity activity;
    public Context appContext;
    /**
     * Null until set from outside; onCreate never assigns it.
     */
    public ServiceProvider serviceProvider;

    /**
     * These three lists start empty, and this class never adds to them.
     */
    public ArrayList<States_data> states = new ArrayList<>();
    public ArrayList<IdName> cities = new ArrayList<>();
    public ArrayList<IdName> permanentCities = new ArrayList<>();

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.spinnerState)
    public SearchableSpinner spinnerState;

    @BindView(R.id.spinnerCity)
    public SearchableSpinner spinnerCity;

    @BindView(R.id.editTextCurrentAddress1)
    public EditText editTextCurrentAddress1;

    @BindView(R.id.editTextCurrentAddress2)
    public EditText editTextCurrentAddress2;

    @BindView(R.id.editTextPinCode)
    public EditText editTextPinCode;

    @BindView(R.id.spinnerPermanentState)
    public SearchableSpinner spinnerPermanentState;

    @BindView(R.id.spinnerPermanentCity)
    public SearchableSpinner spinnerPermanentCity;

    @BindView(R.id.editTextPermanentAddress1)
    public EditText editTextPermanentAddress1;

    @BindView(R.id.editTextPermanentAddress2)
    public EditText editTextPermanentAddress2;

    @BindView(R.id.editTextPermanentPinCode)
    public EditText editTextPermanentPinCode;

    @BindView(R.id.buttonUpdate)
    public Button buttonUpdate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_details);
        appContext = getApplicationContext();
        activity = this;

        // Binding must follow setContentView and come before the toolbar and button are touched,
        // or those fields are still null.
        ButterKnife.bind(this, getWindow().getDecorView());

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // setSupportActionBar must run before getSupportActionBar, which otherwise returns null
        // and makes the next two lines throw.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.AddressDetailsActivity_title));
        AppUtils.applyToolbarFont(appContext, toolbar);

        // The request map starts from the device info params and adds the logged-in provider's id.
        // If no provider is stored in the session, this line throws, so one must be saved before
        // this screen opens.
        Map<String, String> params = AppUtils.getDeviceInfoParams(activity);
        params.put("service_provider_id", SessionHelper.getServiceProvider(appContext).getId());
        // The response goes to AddressProviderCallback, which receives this activity and so can
        // reach its public views and lists.
        ProviderApi.getServiceProvider(params, appContext, new AddressProviderCallback(this));

        buttonUpdate.setOnClickListener(new AddressSaveClickListener(this));
    }

    @Override
    public void attachBaseContext(Context base) {
        // Same locale step as the other profile screens: it applies only on API 26 and up, and
        // only when the stored language is non-empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !SessionHelper.getLanguage(base).equalsIgnoreCase("")) {
            Configuration configuration = base.getResources().getConfiguration();
            configuration.setLocale(new Locale(SessionHelper.getLanguage(base)));
            base = base.createConfigurationContext(configuration);
        }
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    /**
     * Returns true without inflating any items, so the menu holds nothing beyond the toolbar's up
     * arrow.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow reports android.R.id.home; finishing returns to whatever screen
        // is below in the back stack.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }


}
