/*
 * Edits the provider's personal profile. onCreate binds the views, sets up the back-arrow toolbar
 * and requests the session's service provider, with EditProfileProviderCallback receiving this
 * activity. It then wires the Update button to EditProfileSaveClick and taps on the birth-date
 * field to BirthdayPickerClick. The activity is registered on EventBus only between onStart and
 * onStop. A sticky DateSelectedEvent received there writes the birth-date text and is then
 * removed.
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AppCompatActivity;

import com.zenbenex.professional.R;
import com.zenbenex.professional.models.user.ServiceProvider;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import app.session.SessionHelper;
import app.profile.callbacks.EditProfileSaveClick;
import app.profile.callbacks.BirthdayPickerClick;
import app.profile.callbacks.EditProfileProviderCallback;
import app.network.api.ProviderApi;
import app.ui.AppUtils;
import app.minotix.events.DateSelectedEvent;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class EditProfileActivity extends AppCompatActivity {

    public Activity activity;
    public Context appContext;
    /**
     * Null until something outside this class sets it; onCreate never assigns it.
     */
    public ServiceProvider serviceProvider;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.editTextFirstName)
    public EditText editTextFirstName;

    @BindView(R.id.editTextLastName)
    public EditText editTextLastName;

    @BindView(R.id.editTextEmailAddress)
    public EditText editTextEmailAddress;

    @BindView(R.id.editTextDob)
    public EditText editTextDob;

    @BindView(R.id.spinnerGender)
    public SearchableSpinner spinnerGender;

    /**
     * Bound as a TextView despite its name, so only TextView methods are available on it.
     */
    @BindView(R.id.editTextExperienceYears)
    public TextView editTextExperienceYears;

    @BindView(R.id.editTextDescription)
    public EditText editTextDescription;

    @BindView(R.id.buttonUpdate)
    public Button buttonUpdate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        appContext = getApplicationContext();
        activity = this;

        // Must follow setContentView and come before any bound field is used below.
        ButterKnife.bind(this, getWindow().getDecorView());

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.EditProfileActivity_title));
        AppUtils.applyToolbarFont(appContext, toolbar);

        Map<String, String> params = AppUtils.getDeviceInfoParams(activity);
        // Throws if no provider is stored in the session, so one must exist before this screen
        // opens.
        params.put("service_provider_id", SessionHelper.getServiceProvider(appContext).getId());

        // The response goes to EditProfileProviderCallback, which receives this activity and its
        // public fields.
        ProviderApi.getServiceProvider(params, appContext, new EditProfileProviderCallback(this));

        buttonUpdate.setOnClickListener(new EditProfileSaveClick(this));
        // Within this class, the birth-date text is written only by onDatePickerValueSelected
        // below.
        this.editTextDob.setOnClickListener(new BirthdayPickerClick(this));
    }

    @Override
    public void attachBaseContext(Context base) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !SessionHelper.getLanguage(base).equalsIgnoreCase("")) {
            Configuration configuration = base.getResources().getConfiguration();
            configuration.setLocale(new Locale(SessionHelper.getLanguage(base)));
            base = base.createConfigurationContext(configuration);
        }
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Being sticky, the event reaches this method even if it was posted while the activity was
     * stopped; it is delivered when onStart registers. MAIN keeps setText on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDatePickerValueSelected(DateSelectedEvent dateSelectedEvent) {
        this.editTextDob.setText(dateSelectedEvent.date);
        // Without this removal, every later register in onStart would deliver the same date again
        // and overwrite any newer text.
        EventBus.getDefault().removeStickyEvent(dateSelectedEvent);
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

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens here rather than in onCreate, so it pairs one-to-one with the
        // unregister in onStop. Registering the same subscriber twice would throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregisters before calling super, so no event is handled while the activity is stopped.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
