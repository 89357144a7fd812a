/*
 * Screen for typing and submitting an emergency query about a service. onCreate binds the views
 * and sets up the toolbar with a back arrow, title and font. It copies the optional service and
 * service provider ids from the intent. It then hands the whole activity to
 * EmergencyQueryClickListener on the submit button, which can read its public fields. The up arrow
 * finishes the activity, and attachBaseContext applies the saved language before any of this runs.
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

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zenbenex.professional.R;

import app.grievance.EmergencyQueryClickListener;
import app.ui.AppUtils;
import app.session.SessionHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

public class EmergencyQueryActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.editTextQuery)
    public EditText editTextQuery;
    @BindView(R.id.buttonSubmit)
    public Button buttonSubmit;

    public Context context;
    public Activity activity;
    public AlertDialog dialog;

    public String serviceId;
    public String serviceProviderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_query);

        context = getApplicationContext();
        activity  = this;

        // Binding has to come before the toolbar and button calls below, which use the bound
        // fields.
        ButterKnife.bind(this,getWindow().getDecorView());

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.EmergencyQueryActivity_SOS_title);
        AppUtils.applyToolbarFont(context,toolbar);

        // Each id stays null when its extra is absent.
        if(getIntent().hasExtra("service_id")) {
            serviceId = getIntent().getStringExtra("service_id");
        }
        if(getIntent().hasExtra("service_provider_id")) {
            serviceProviderId = getIntent().getStringExtra("service_provider_id");
        }

        buttonSubmit.setOnClickListener(new EmergencyQueryClickListener(this));

    }

    @Override
    public void attachBaseContext(Context base) {
        // The saved language replaces the locale only on API 26 and above, and only when it is
        // non-empty. Otherwise base keeps its own configuration before ViewPump wraps it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String language = SessionHelper.getLanguage(base);

            if(!language.equalsIgnoreCase("")) {
                Configuration newConfig = base.getResources().getConfiguration();
                newConfig.setLocale(new Locale(SessionHelper.getLanguage(base)));
                base = base.createConfigurationContext(newConfig);

            }
        }
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated, so the toolbar shows only the navigation arrow and the title.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The navigation arrow set on the toolbar arrives here as android.R.id.home.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        // Other items fall back to the default handling.
        return super.onOptionsItemSelected(item);
    }

}
