/*
 * Lists the provider's availability entries and lets the provider add new ones through the
 * floating button, handled by AddAvailabilityClickListener. onCreate only binds the views and sets
 * up the toolbar; the list itself is requested in onPostResume. Because onPostResume runs after
 * every resume, the data is fetched again each time the screen returns to the front. Success,
 * failure and the offline case all report to one MyAvailabilityCallback built with this activity.
 */
package com.zenbenex.professional.activities.profile;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.volley.Request;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AppCompatActivity;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.profile.adapter.AvailabilityRecyclerViewAdapter;
import com.zenbenex.professional.models.user.ServiceProviderAvailability;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.session.SessionHelper;
import app.profile.callbacks.AddAvailabilityClickListener;
import app.profile.callbacks.MyAvailabilityCallback;
import app.network.api.AvailabilityResponseListener;
import app.network.api.FixedMessageErrorListener;
import app.network.api.AvailabilitiesRequest;
import app.ui.AppUtils;
import zenbenex.provider.endpoints.ApiUrls;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class MyAvailabilityActivity extends AppCompatActivity {

        /**
         * Created empty in the constructor, so it is non-null even before onCreate runs.
         */
        public ArrayList<ServiceProviderAvailability> availabilities;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.linearLayoutProgressBar)
    public LinearLayout linearLayoutProgressBar;
    @BindView(R.id.linearLayoutNoDataFound)
    public LinearLayout linearLayoutNoDataFound;
    @BindView(R.id.relativeLayoutData)
    public RelativeLayout relativeLayoutData;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.linearLayoutFooterLoader)
    public LinearLayout linearLayoutFooterLoader;
    @BindView(R.id.fab_action)
    public FloatingActionButton fab_action;

    public Context context;
    public Activity activity;


    public AvailabilityRecyclerViewAdapter availabilityAdapter;

    /**
     * Runs before any lifecycle method, so the list exists by the time the screen first resumes.
     */
    public MyAvailabilityActivity() {
        this.availabilities = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_availablity);

        this.context = getApplicationContext();
        this.activity = this;


        ButterKnife.bind(this, getWindow().getDecorView());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.MyAvailabilityActivity_Availabilities));

        AppUtils.applyToolbarFont(this.context, toolbar);

        // Wired once in onCreate; the load itself happens later, on resume.
        fab_action.setOnClickListener(new AddAvailabilityClickListener(this));

    }

    @Override
    public void onPostResume() {
        // The superclass call comes first so the resume bookkeeping is done before the request is
        // started.
        super.onPostResume();

        Map<String, String> params = AppUtils.getDeviceInfoParams(this.activity);
        // The POST body is the device info map plus the session provider id, so a provider must be
        // stored in the session.
        params.put("service_provider_id", SessionHelper.getServiceProvider(context).getId());

        // A single callback instance serves the response listener, the error listener and the
        // offline branch, so all three outcomes reach the same handler.
        final MyAvailabilityCallback callback = new MyAvailabilityCallback(this);

        // The connection is checked before the request is built. Without a connection nothing is
        // queued and the callback gets the error message at once.
        if (AppUtils.isNetworkConnected(context)) {
            AvailabilitiesRequest request = new AvailabilitiesRequest(Request.Method.POST, ApiUrls.getAvailabilitiesUrl, new AvailabilityResponseListener(callback), new FixedMessageErrorListener(callback), params);
            AppUtils.enqueueWithRetry(request, context);
        } else {
            callback.onError("Internet not found!");
        }

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Apply the saved app language before wrapping the base context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // The saved language applies only on Android O and later and only when it is
            // non-empty; otherwise the plain ViewPump wrap below runs.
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
        // No menu items are inflated; only the up arrow is handled.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes this activity; any other item goes to the default handling.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
