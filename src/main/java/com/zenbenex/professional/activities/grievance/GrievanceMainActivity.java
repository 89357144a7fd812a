/*
 * Form for raising a grievance on a service, with two searchable spinners, a query box and a
 * submit button. onCreate binds the views, sets up the toolbar and reads the service and customer
 * ids. It then posts the device-info parameters to the grievance main category URL. The parsed
 * id-name list and any error both reach one GrievanceTypeLoadCallback built around this activity.
 * With no connection, that callback's onError gets the localized no-internet text. The submit
 * button hands the whole activity to GrievanceSubmitClickListener, and the up arrow finishes the
 * screen.
 */
package com.zenbenex.professional.activities.grievance;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Request;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zenbenex.professional.R;
import com.zenbenex.professional.models.generic.IdName;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import zenbenex.provider.endpoints.ApiUrls;
import zenbenex.provider.lookup.ContextErrorListener;
import zenbenex.provider.lookup.IdNameListListener;
import zenbenex.provider.lookup.IdNameRequest;
import app.grievance.GrievanceSubmitClickListener;
import app.grievance.GrievanceTypeLoadCallback;
import app.ui.AppUtils;
import app.session.SessionHelper;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class GrievanceMainActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.spinnerGrievanceType)
    public SearchableSpinner spinnerGrievanceType;
    @BindView(R.id.spinnerGrievanceFor)
    public SearchableSpinner spinnerGrievanceFor;
    @BindView(R.id.editTextQuery)
    public EditText editTextQuery;
    @BindView(R.id.buttonSubmit)
    public Button buttonSubmit;

    public Context context;
    public Activity activity;
    public AlertDialog dialog;

    /**
     * Both lists start empty when the activity is built, so code that reads them before any
     * response sees size zero, not null.
     */
    public ArrayList<IdName> grievanceTypes = new ArrayList<>();
    public ArrayList<IdName> grievanceFors = new ArrayList<>();

    public String serviceId;
    public String customerId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grievance_main);

        context = getApplicationContext();
        activity  = this;

        ButterKnife.bind(this,getWindow().getDecorView());

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.GrievanceMainActivity_Grievance));
        AppUtils.applyToolbarFont(context,toolbar);

        // There is no hasExtra check here; getStringExtra gives null for a missing extra.
        serviceId = getIntent().getStringExtra("service_id");
        customerId = getIntent().getStringExtra("customer_id");

        // Built before the connectivity check, so it is computed even when no request is sent.
        Map<String, String> params = AppUtils.getDeviceInfoParams(activity);

        GrievanceTypeLoadCallback callback = new GrievanceTypeLoadCallback(this);

        if(AppUtils.isNetworkConnected(activity)){

            IdNameRequest stringRequest = new IdNameRequest(Request.Method.POST,
                    ApiUrls.getGrievanceMainCategoryUrl,new IdNameListListener(callback),
                    new ContextErrorListener(callback
                            ,activity),params);
            AppUtils.enqueueWithRetry(stringRequest,activity);
        } else {
            // The same callback handles a failed request and the offline case, so both reach one
            // error path.
            callback.onError(activity.getString(R.string.internet_not_found));
        }


        // The listener receives the whole activity rather than individual fields.
        buttonSubmit.setOnClickListener(new GrievanceSubmitClickListener(this));

    }

    @Override
    public void attachBaseContext(Context base) {
        // The locale is replaced only on API 26 and above with a non-empty saved language. The
        // context always goes through ViewPumpContextWrapper.wrap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String language = SessionHelper.getLanguage(base);

            if(!language.equalsIgnoreCase("")) {
                Configuration newConfig = base.getResources().getConfiguration();
                newConfig.setLocale(new Locale(SessionHelper.getLanguage(base)));
                base = base.createConfigurationContext(newConfig);

            }
        }
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so only the up arrow and the title appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Closing the screen is the up arrow's only action.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
