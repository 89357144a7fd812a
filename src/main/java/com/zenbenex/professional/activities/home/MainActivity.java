/*
 * Hosts the home screen: onCreate binds frame_main and main_nav, hides the location fragment's
 * linearLayoutOuter and places the new-leads fragment in frame_main. After that, bottom-navigation
 * taps swap one of four cached fragments into that frame through showFragment. onCreate also
 * queues a POST for the latest app version, answered through an AppUpdateCallback, and starts the
 * location-tracking service if it is not running. attachBaseContext runs earlier and sets the
 * locale and the ViewPump wrapper that every later view inherits. onLatLong saves each fix to
 * preferences and posts it to the server.
 */
package com.zenbenex.professional.activities.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.android.volley.Request;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.home.fragment.FragmentMyWallet;
import com.zenbenex.professional.activities.home.fragment.FragmentNewLeadsType;
import com.zenbenex.professional.activities.home.fragment.FragmentOtherLeadsType;
import com.zenbenex.professional.activities.home.fragment.FragmentProfile;
import com.zenbenex.professional.activities.util_fragments.FragmentGetCurrentLatLong;
import com.zenbenex.professional.services.TrackLatLongService;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.session.SessionHelper;
import app.callbacks.AppUpdateCallback;
import app.callbacks.EmptyCallback;
import app.callbacks2.LatLongListener;
import zenbenex.provider.endpoints.ApiUrls;
import app.network.api.ProviderApi;
import app.network.requests2.AppInfoRequest;
import app.network.requests2.AppVersionsListener;
import app.network.requests2.ErrorHandlerListener;
import app.ui.AppUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;
import java.util.Map;

/**
 * Home screen with the bottom navigation. As a LatLongListener it also receives location
 * updates, stores them and sends them to the server.
 */
public class MainActivity extends AppCompatActivity implements LatLongListener {

    /**
     * Application context, set in onCreate. onLatLong opens shared preferences through it, so
     * onLatLong relies on onCreate having run first.
     */
    public Context appContext;

    public boolean exitPending = false;

    @BindView(R.id.frame_main)
    public FrameLayout frame_main;

    @BindView(R.id.main_nav)
    public BottomNavigationView main_nav;

    /**
     * Found by id in the inflated layout rather than created here. onActivityResult forwards every
     * result to it, so it must be non-null.
     */
    public FragmentGetCurrentLatLong currentLatLongFragment;

    /**
     * Each tab fragment is kept once created, so returning to a tab hands the same instance to
     * replace again.
     */
    public FragmentNewLeadsType newLeadsFragment;
    public FragmentOtherLeadsType otherLeadsFragment;
    public FragmentProfile profileFragment;
    public FragmentMyWallet myWalletFragment;

    /**
     * Last pair passed to onLatLong. Both stay 0.0 until the first call.
     */
    public double latitude;
    public double longitude;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        appContext = getApplicationContext();

        // Must follow setContentView, because the binding looks the views up in the decor view and
        // throws if a required view is not there yet.
        ButterKnife.bind(this, getWindow().getDecorView());

        currentLatLongFragment = (FragmentGetCurrentLatLong) getSupportFragmentManager().findFragmentById(R.id.fragment_get_current_lat_long);
        // linearLayoutOuter is static on the fragment class and is reached without the instance;
        // onLatLong hides it again on every fix.
        FragmentGetCurrentLatLong.linearLayoutOuter.setVisibility(View.GONE);

        frame_main.setVisibility(View.VISIBLE);

        newLeadsFragment = new FragmentNewLeadsType();
        showFragment(newLeadsFragment);

        // Returning true shows the tapped item as selected. An id not matched below returns false,
        // and the selection stays where it was.
        main_nav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                switch (item.getItemId()) {

                    case R.id.action_new_leads:

                        if (newLeadsFragment == null) {
                            newLeadsFragment = new FragmentNewLeadsType();
                        }
                        showFragment(newLeadsFragment);
                        return true;

                    case R.id.action_other_leads:

                        if (otherLeadsFragment == null) {
                            otherLeadsFragment = new FragmentOtherLeadsType();
                        }
                        showFragment(otherLeadsFragment);
                        return true;

                    case R.id.action_my_wallet:

                        if (myWalletFragment == null) {
                            myWalletFragment = new FragmentMyWallet();
                        }
                        showFragment(myWalletFragment);
                        return true;

                    case R.id.action_profile:

                        if (profileFragment == null) {
                            profileFragment = new FragmentProfile();
                        }
                        showFragment(profileFragment);
                        return true;


                }
                return false;
            }
        });


        // Success goes through AppVersionsListener and errors through ErrorHandlerListener, and
        // both wrap the same callback bound to this activity.
        AppUpdateCallback callback = new AppUpdateCallback(MainActivity.this);
        AppUtils.enqueueWithRetry(new AppInfoRequest(Request.Method.POST, ApiUrls.getLatestAppVersionUrl, new AppVersionsListener(callback), new ErrorHandlerListener(callback) , appContext), appContext);
        if (!SessionHelper.isServiceRunning(TrackLatLongService.class, getApplicationContext())) {
            Context trackingServiceContext = getApplicationContext();
            Intent trackingServiceIntent = new Intent(trackingServiceContext, TrackLatLongService.class);
            if (!SessionHelper.isServiceRunning(TrackLatLongService.class, trackingServiceContext)) {
                new TrackLatLongService(trackingServiceContext);
                if (!SessionHelper.isServiceRunning(TrackLatLongService.class, trackingServiceContext)) {
                    // From Android O on, an app in the background may not start a plain service,
                    // so startForegroundService is used; the service must then call
                    // startForeground promptly or the system stops it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        trackingServiceContext.startForegroundService(trackingServiceIntent);
                    } else {
                        trackingServiceContext.startService(trackingServiceIntent);
                    }
                }
            }
        }

    }

    /**
     * replace drops the fragment in frame_main before adding the new one, and with no back-stack
     * entry, Back skips earlier tabs and reaches onBackPressed. commitAllowingStateLoss lets the
     * swap run after state is saved, where commit would throw, but such a swap is lost if that
     * state is restored.
     */
    public final void showFragment(Fragment fragment) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.frame_main, fragment);
        transaction.commitAllowingStateLoss();

    }

    /**
     * Runs before onCreate, so the context chosen here serves every resource and view lookup. On
     * Android O and later, a non-empty stored language, say "de", becomes new Locale("de") on the
     * configuration, and a new context is made from it. The result is wrapped by ViewPump so its
     * inflation interceptors apply to this activity.
     */
    @Override
    public void attachBaseContext(Context base) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !SessionHelper.getLanguage(base).equalsIgnoreCase("")) {
            Configuration configuration = base.getResources().getConfiguration();
            configuration.setLocale(new Locale(SessionHelper.getLanguage(base)));
            base = base.createConfigurationContext(configuration);
        }
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    /**
     * A press at 0 s sets exitPending and shows a toast, and the handler clears the flag at 2 s.
     * So a second press at 1.5 s exits, while one at 2.5 s only shows the toast again.
     * finishAffinity also closes the activities below this one in the task that share its
     * affinity.
     */
    @Override
    public void onBackPressed() {

        if (exitPending) {
            super.onBackPressed();
            finishAffinity();
        } else {
            exitPending = true;
            Toast.makeText(MainActivity.this, getString(R.string.MainActivity_exit), Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }

    /**
     * The location settings dialog is started for the activity (request code 100), so its answer
     * arrives here and is handed on to the location fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        currentLatLongFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each fix overwrites the fields, is written to preferences and is sent to the server; the
     * returned String is always null.
     */
    @Override
    public String onLatLong(double latitude, double longitude) {

        FragmentGetCurrentLatLong.linearLayoutOuter.setVisibility(View.GONE);

        this.latitude = latitude;
        this.longitude = longitude;

        // The stored keys match the request parameter names below, and each commit writes
        // synchronously before the next step.
        SharedPreferences preferences = appContext.getSharedPreferences("AppPreference", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString("last_latitude", Double.toString(this.latitude));
        editor.commit();

        editor.putString("last_longitude", Double.toString(this.longitude));
        editor.commit();

        String latitudeString = Double.toString(this.latitude);
        String longitudeString = Double.toString(this.longitude);

        // Starts from the device-info map and adds the provider id and both coordinates, replacing
        // any entries with the same keys. The session must hold a service provider, since getId is
        // called on it directly.
        Map<String, String> params = AppUtils.getDeviceInfoParams(MainActivity.this);
        params.put("service_provider_id", SessionHelper.getServiceProvider(MainActivity.this).getId());
        params.put("last_latitude", latitudeString);
        params.put("last_longitude", longitudeString);

        ProviderApi.saveData(params, getApplicationContext(), new EmptyCallback(MainActivity.this));

        return null;
    }

}
