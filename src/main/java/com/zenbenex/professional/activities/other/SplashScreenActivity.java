/*
 * Launcher steps run in a chain split across listener classes. retry starts a Dexter fine-location
 * check answered by SplashPermissionListener, and onPermissionsReady sends a location settings
 * check to SplashResolutionCallback. onActivityResult handles request code 1 by calling
 * onLocationReady or revealing Retry. Both buttons are hidden at the start of each attempt.
 * onLocationReady either leaves for MainActivity or shows Login.
 */
package com.zenbenex.professional.activities.other;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.karumi.dexter.Dexter;
import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.home.MainActivity;

import app.other.listeners.SplashLoginClickListener;
import app.other.listeners.SplashPermissionListener;
import app.other.listeners.SplashResolutionCallback;
import app.other.listeners.SplashRetryClickListener;
import app.session.SessionHelper;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

/**
 * Launcher: asks for the location permission, checks that location is on, then opens the home
 * screen for a logged-in provider or offers the login.
 */
public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate; used for the login check and the MainActivity intent.
     */
    public Context context;

    /**
     * Login shows when no provider is logged in, Retry when the location settings screen is
     * refused.
     */
    public Button buttonLogin;
    public Button buttonRetry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        context = this;

        buttonLogin = findViewById(R.id.buttonLogin);
        buttonRetry = findViewById(R.id.buttonRetry);
        buttonLogin.setOnClickListener(new SplashLoginClickListener(this));
        buttonRetry.setOnClickListener(new SplashRetryClickListener(this));

        // Starts the first attempt right away, so no button shows until a step reveals one.
        retry();
    }

    /**
     * Starts the checks again from the permission request.
     */
    public void retry() {
        // Hidden first so a repeated attempt does not leave an old button on screen.
        buttonRetry.setVisibility(View.GONE);
        buttonLogin.setVisibility(View.GONE);
        // check() is asynchronous; the answer arrives later in SplashPermissionListener, after
        // this method returns.
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new SplashPermissionListener(this))
                .check();
    }

    /**
     * After the permission answer: asks whether location is on; the answer goes to
     * SplashResolutionCallback.
     */
    public static void onPermissionsReady(SplashScreenActivity activity) {
        // A new GoogleApiClient is built on every call, and the settings check is issued straight
        // after connect() without waiting.
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(activity).addApi(LocationServices.API).build();
        googleApiClient.connect();
        // High-accuracy priority with setAlwaysShow(true) asks the system to offer turning
        // location on in a dialog.
        LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                .addLocationRequest(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
                .setAlwaysShow(true)
                .build();
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, request)
                .setResultCallback(new SplashResolutionCallback(activity));
    }

    public void onLocationReady() {
        // Needs both the saved login flag and a stored provider.
        if (SessionHelper.isLoggedIn(context)) {
            startActivity(new Intent(context, MainActivity.class));
            // finish() drops the splash from the back stack, so Back from the home screen does not
            // return here.
            finish();
        } else {
            buttonLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the location settings screen opened by SplashResolutionCallback.
        if (requestCode == 1) {
            // Any result other than RESULT_OK, including cancel, leaves only Retry visible.
            if (resultCode == RESULT_OK) {
                onLocationReady();
            } else {
                buttonRetry.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Unlike CallToCustomerCareActivity, newBase is replaced in place and a single attach call
        // at the end covers both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!SessionHelper.getLanguage(newBase).equalsIgnoreCase("")) {
                Configuration configuration = newBase.getResources().getConfiguration();
                configuration.setLocale(new Locale(SessionHelper.getLanguage(newBase)));
                newBase = newBase.createConfigurationContext(configuration);
            }
        }
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
