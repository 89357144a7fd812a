/*
 * Lets the signed-in service provider edit two reference contacts, each with a name and a contact
 * number. onCreate binds the views and sets up the toolbar. It then asks ProviderApi for the
 * provider's record, keyed by the session provider id plus device info, and hands the reply to
 * EditReferencesProviderCallback. The update button goes to EditReferencesClickListener, and both
 * objects receive this activity so they can reach its public view fields.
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

import app.session.SessionHelper;
import app.profile.callbacks.EditReferencesProviderCallback;
import app.profile.callbacks.EditReferencesClickListener;
import app.network.api.ProviderApi;
import app.ui.AppUtils;

import java.util.Locale;
import java.util.Map;

public class EditReferencesActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Holds the application context, not the activity; it is used for the toolbar font and session
     * reads, while activity keeps this for calls that need an Activity.
     */
    public Context context;
    public Activity activity;

    @BindView(R.id.editTextName)
    public EditText editTextName;
    @BindView(R.id.editTextContactNumber)
    public EditText editTextContactNumber;
    @BindView(R.id.editTextName2)
    public EditText editTextName2;
    @BindView(R.id.editTextContactNumber2)
    public EditText editTextContactNumber2;
    @BindView(R.id.buttonUpdate)
    public Button buttonUpdate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_references);


        this.context = getApplicationContext();
        this.activity = this;


        // Must come after setContentView, because binding looks the views up in the inflated
        // layout; the toolbar calls below would meet a null field if it ran earlier.
        ButterKnife.bind(this, getWindow().getDecorView());

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.EditReferencesActivity_Edit_Reference));
        AppUtils.applyToolbarFont(this.context, toolbar);

        Map<String, String> params = AppUtils.getDeviceInfoParams(this.activity);
        // The id is read from the session, so a provider must already be stored there when this
        // screen opens.
        params.put("service_provider_id", SessionHelper.getServiceProvider(context).getId());

        // The reply is handled asynchronously by the callback, so the fields may still be empty
        // for a moment after onCreate returns.
        ProviderApi.getServiceProvider(params, this.context, new EditReferencesProviderCallback(this));

        buttonUpdate.setOnClickListener(new EditReferencesClickListener(this));

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Apply the saved app language before wrapping the base context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // The locale is overridden only on Android O and later, and only when a language is
            // saved. An empty saved value falls through to the plain wrap below, so the device
            // language applies. Both paths wrap the context with ViewPump.
            if(!SessionHelper.getLanguage(newBase).equalsIgnoreCase("") ) {
                Configuration overrideConfiguration = newBase.getResources().getConfiguration();
                overrideConfiguration.setLocale(new Locale(SessionHelper.getLanguage(newBase)));
                Context context = newBase.createConfigurationContext(overrideConfiguration);
                super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(context));
                return;
            }

        }
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items are inflated, so the up arrow handled below is the only toolbar action.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
