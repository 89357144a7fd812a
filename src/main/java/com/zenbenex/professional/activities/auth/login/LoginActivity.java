/*
 * Login entry screen: a country code picker and a mobile-number field, with submit handled by a
 * listener object given this activity. A toolbar acts as the action bar, and its back arrow closes
 * the screen through onOptionsItemSelected. attachBaseContext applies the stored language on
 * Android O and later and wraps with ViewPump, as the other auth screens do.
 */
package com.zenbenex.professional.activities.auth.login;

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
import com.zenbenex.professional.extra_classes.ApplicationClass;
import com.hbb20.CountryCodePicker;

import app.session.SessionHelper;
import app.auth.login.listeners.LoginSubmitListener;
import app.ui.AppUtils;

import java.util.Locale;

public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.buttonSubmit)
    public Button buttonSubmit;
    @BindView(R.id.countryCodePicker)
    public CountryCodePicker countryCodePicker;
    @BindView(R.id.editTextMobile)
    public EditText editTextMobile;

    public Context context;
    public Activity activity;

    public String mobileNumber;

    public ApplicationClass applicationClass;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        context = getApplicationContext();
        activity = this;

        // getApplicationContext returns the Application object here, so this cast works only when
        // the app's application class is ApplicationClass and throws ClassCastException otherwise.
        applicationClass = (ApplicationClass)context;

        // Must come before the toolbar calls below, which would otherwise use a null toolbar
        // field.
        ButterKnife.bind(this,getWindow().getDecorView());

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns non-null only after setSupportActionBar, which is why the
        // toolbar is installed first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.login_activity_Log_in));

        AppUtils.applyToolbarFont(context,toolbar);

        buttonSubmit.setOnClickListener(new LoginSubmitListener(this));

        countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {

            }
        });
    }

    /**
     * Runs before onCreate. With a non-empty stored language on O or later, the locale is replaced
     * in a new configuration context, and the result is wrapped for ViewPump.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String appLanguage = SessionHelper.getLanguage(newBase);
            if(!appLanguage.equalsIgnoreCase("")) {

                Configuration configuration = newBase.getResources().getConfiguration();
                configuration.setLocale(new Locale(SessionHelper.getLanguage(newBase)));

                newBase = newBase.createConfigurationContext(configuration);

            }
        }
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Returns true without inflating a menu, so the bar holds no items, but the home arrow still
     * reaches onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Tapping the toolbar arrow arrives as android.R.id.home because of
        // setDisplayHomeAsUpEnabled(true), and finish returns to the previous screen. Other ids go
        // to the superclass.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
