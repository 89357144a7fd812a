/*
 * Edits the provider's bank details. onCreate binds the views, sets up the back-arrow toolbar,
 * attaches BankDetailsSaveClick to the Submit button and then asks ProviderApi for the session's
 * service provider, with BankDetailsProviderCallback receiving this activity. The account-type and
 * bank lists and serviceProvider are public, start empty or null, and are never written here, so
 * spinner contents come from code holding this instance.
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
import com.zenbenex.professional.models.user.ServiceProvider;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import app.session.SessionHelper;
import app.profile.callbacks.BankDetailsSaveClick;
import app.profile.callbacks.BankDetailsProviderCallback;
import app.network.api.ProviderApi;
import app.ui.AppUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class BankDetailsActivity extends AppCompatActivity {

    public Activity activity;
    public Context appContext;
    public ServiceProvider serviceProvider;

    /**
     * Both lists start empty; this class never adds to them.
     */
    public ArrayList<IdName> accountTypes = new ArrayList<>();
    public ArrayList<IdName> banks = new ArrayList<>();

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.spinnerAccountType)
    public SearchableSpinner spinnerAccountType;

    @BindView(R.id.input_beneficiary_name)
    public EditText editTextBeneficiary_name;

    @BindView(R.id.input_account_no)
    public EditText editTextAccount_no;

    @BindView(R.id.input_ifs_code)
    public EditText editTextIfs_code;

    @BindView(R.id.buttonSubmit)
    public Button buttonSubmit;

    @BindView(R.id.spinnerSelectBank)
    public SearchableSpinner spinnerSelectBank;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_details);
        appContext = getApplicationContext();
        activity = this;

        // Must come after setContentView and before the toolbar and buttonSubmit are used, or
        // those fields are still null.
        ButterKnife.bind(this, getWindow().getDecorView());

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // getSupportActionBar returns null until this call, so the order matters.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.BankDetailsActivity_Bank_Details));
        AppUtils.applyToolbarFont(appContext, toolbar);

        // The listener is attached before the provider request is sent, so nothing in this class
        // ties a tap on Submit to the response having arrived.
        buttonSubmit.setOnClickListener(new BankDetailsSaveClick(this));

        Map<String, String> params = AppUtils.getDeviceInfoParams(activity);
        // Throws if the session holds no service provider, so one must be stored before this
        // screen opens.
        params.put("service_provider_id", SessionHelper.getServiceProvider(appContext).getId());
        ProviderApi.getServiceProvider(params, appContext, new BankDetailsProviderCallback(this));

    }

    @Override
    public void attachBaseContext(Context base) {
        // On API 26 and up, a non-empty stored language sets the locale; otherwise the base
        // context is used as given, and only the ViewPump wrapping applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !SessionHelper.getLanguage(base).equalsIgnoreCase("")) {
            Configuration configuration = base.getResources().getConfiguration();
            configuration.setLocale(new Locale(SessionHelper.getLanguage(base)));
            base = base.createConfigurationContext(configuration);
        }
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true with no items inflated, leaving only the up arrow in the toolbar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow arrives as android.R.id.home and simply closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }


}
