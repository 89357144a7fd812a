package com.zenbenex.professional.activities.util_fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import c.i.a.d_2;

import com.zenbenex.professional.R;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import e.h.a.b.e.l.l.e1;
import e.h.a.b.e.l.l.s1;
import e.h.a.b.e.m.b0;
import e.h.a.b.e.m.c0;
import e.h.a.b.h.f.y;
import e.h.a.b.i.a;
import e.h.a.b.i.b_2;
import e.h.a.b.i.h_2;
import e.h.a.b.m.e0;
import e.h.a.b.m.i_2;
import e.h.a.b.m.j_2;
import e.h.a.b.m.t;
import e.h.a.b.m.v;

import app.callbacks2.CoordinateFormatter;
import app.elmeria.CurrentLocationClickListener;
import app.elmeria.LocationCallback;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Asks for fine location permission, checks location settings and passes coordinates to the host
 * through CoordinateFormatter.
 */
public class FragmentGetCurrentLatLong extends d_2 {

    public Activity       hostActivity;
    public Context        appContext;
    public CoordinateFormatter latLongCallback;
    public a         locationClient;
    public b_2       locationCallback;
    public h_2        settingsClient;
    public LocationRequest      locationRequest;
    public Location             lastLocation;
    public e.h.a.b.i.d_2 locationSettingsRequest;

    public double latitude;
    public double longitude;

    /**
     * Static, so shared by all instances; each new view creation overwrites them.
     */
    public static LinearLayout linearLayoutOuter;
    public static TextView     textViewTurnOnLocation;

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_get_current_lat_long, container, false);
        appContext = g().getApplicationContext();

        ButterKnife.bind(this, rootView);

        linearLayoutOuter = rootView.findViewById(R.id.linearLayoutOuter);
        textViewTurnOnLocation = rootView.findViewById(R.id.textViewTurnOnLocation);
        textViewTurnOnLocation.setOnClickListener(new CurrentLocationClickListener(this));

        // The clients and request must exist before the permission flow, because the granted path
        // uses locationClient and the settings request.
        setupLocationClients();
        requestLocationPermission();
        return rootView;
    }

    // Stops location updates and hands the last known latitude and longitude to the listener
    public static void updateLatLong(FragmentGetCurrentLatLong fragmentGetCurrentLatLong) {
        // Without a location nothing happens, so the listener never receives the zero default
        // coordinates.
        if (fragmentGetCurrentLatLong.lastLocation != null) {
            // remove location updates
            e.h.a.b.m.h_2<Void> removeTask = fragmentGetCurrentLatLong.locationClient.e(fragmentGetCurrentLatLong.locationCallback);
            Activity activity = fragmentGetCurrentLatLong.hostActivity;
            LocationCallback removedListener = new LocationCallback(fragmentGetCurrentLatLong);
            e0 task = (e0) removeTask;
            t completeCallback = new t<>(j_2.a, removedListener);
            task.b.b(completeCallback);
            e0.a.j(activity).k(completeCallback);
            task.r();

            // Coordinates are stored on the fragment before the listener runs. latLongCallback is
            // set only when the host context implements CoordinateFormatter.
            fragmentGetCurrentLatLong.latitude =  fragmentGetCurrentLatLong.lastLocation.getLatitude();
            fragmentGetCurrentLatLong.longitude =  fragmentGetCurrentLatLong.lastLocation.getLongitude();
            // call listener method
            fragmentGetCurrentLatLong.latLongCallback.formatCoordinates(fragmentGetCurrentLatLong.latitude, fragmentGetCurrentLatLong.longitude);
        }
    }

    public final void setupLocationClients() {
        locationClient = new a(g());
        settingsClient = new h_2(g());

        // Every result replaces lastLocation and goes through updateLatLong, which asks to remove
        // updates, so each update session delivers one fix.
        locationCallback = new b_2() {
            @Override
            public void a(LocationResult result) {
                lastLocation = result.i();
                updateLatLong(
                        FragmentGetCurrentLatLong.this
                );
            }

        };

        // Create the location request to start receiving updates
        locationRequest = new LocationRequest();
        locationRequest.j(10000L);
        locationRequest.i(5000L);
        locationRequest.k(100);

        ArrayList<LocationRequest> requests = new ArrayList<>();

        if (locationRequest != null) {
            requests.add(locationRequest);
        }

        locationSettingsRequest = new e.h.a.b.i.d_2(requests, false, false, null);
    }

    /**
     * Success starts location updates. Failure may show a resolution dialog, then still hands over
     * any location already known.
     */
    public void checkLocationSettings() {
        e.h.a.b.e.l.d_2 settingsClient = this.settingsClient;
        e.h.a.b.i.d_2 locationSettingsRequest = this.locationSettingsRequest;
        // Ask whether the current location settings satisfy the request
        e.h.a.b.e.l.e_2 apiClient = settingsClient.g;
        BasePendingResult result = apiClient.d(new y(apiClient, locationSettingsRequest));
        e.h.a.b.i.e_2 check = new e.h.a.b.i.e_2();
        c0 resultConverter = new c0(check);
        e.h.a.b.e.m.q.b_2 converter = e.h.a.b.e.m.q.a;
        i_2 taskSource = new i_2<>();
        result.a(new b0(result, taskSource, resultConverter, converter));
        e0 task = taskSource.a_4;
        Activity activity = this.hostActivity;
        // Start location updates once the settings are fine
        e.h.a.b.m.e_2<e.h.a.b.i.e_2> successListener = new e.h.a.b.m.e_2<e.h.a.b.i.e_2>() {
            @Override
            @SuppressLint("MissingPermission")
            public void d(e.h.a.b.i.e_2 locationSettingsResponse) {
                // Updates are delivered on the looper of the thread running this listener.
                locationClient.f(
                        locationRequest,
                        locationCallback,
                        Looper.myLooper()
                );
            }
        };
        Executor mainThreadExecutor = j_2.a;
        e.h.a.b.m.x successCallback = new e.h.a.b.m.x<>(mainThreadExecutor, successListener);
        task.b.b(successCallback);
        e0.a.j(activity).k(successCallback);
        task.r();
        Activity failureActivity = this.hostActivity;
        e.h.a.b.m.d_2 failureListener = new e.h.a.b.m.d_2() {
            @Override
            public void c(Exception e2) {
                // 6: the settings can be fixed by showing the user a dialog
                if( ((e.h.a.b.e.l.b_2) e2).b.c == 6) {
                    try {
                        e.h.a.b.e.l.b_2 rae = (e.h.a.b.e.l.h_2) e2;
                        // Request code 100 must match the value checked where activity results
                        // come back below.
                        rae.b.j(hostActivity, 100);
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                    }
                }
                // Runs whether or not a resolution was shown, so an earlier last-known location is
                // still delivered. Does nothing if there is none.
                updateLatLong(FragmentGetCurrentLatLong.this);
            }
        };
        v failureCallback = new v<>(mainThreadExecutor, failureListener);
        task.b.b(failureCallback);
        e0.a.j(failureActivity).k(failureCallback);
        task.r();
    }

    @Override
    public void H(int requestCode, int resultCode, Intent data) {
        // OK re-runs the settings check so updates can start. Cancel only shows a toast, and no
        // location is requested again.
        if (requestCode == 100) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    checkLocationSettings();
                    break;
                case Activity.RESULT_CANCELED:
                    Toast.makeText(appContext, "Please enable location", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    @Override
    public void J(Context context) {
        super.J(context);
        try {
            // hostActivity is assigned before the cast, so it is set even when the host lacks
            // CoordinateFormatter.
            hostActivity = g();
            latLongCallback = (CoordinateFormatter) context;
        } catch (ClassCastException cce) {
            Toast.makeText(context, "Interface not atatched", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * hostActivity must already be set, since the permission request is tied to it.
     */
    public final void requestLocationPermission() {
        Dexter.withActivity(hostActivity)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // Fetch the last known location
                        e.h.a.b.e.l.d_2 client = locationClient;
                        e.h.a.b.i.v lastLocationCall = new e.h.a.b.i.v();
                        i_2 taskSource = new i_2<>();
                        e.h.a.b.e.l.l.e_2 apiManager = client.i;
                        e.h.a.b.e.l.l.a apiKey = client.h;
                        s1 apiCall = new s1<>(0, lastLocationCall, taskSource, apiKey);
                        Handler handler = apiManager.k;
                        handler.sendMessage(handler.obtainMessage(4, new e1(apiCall, apiManager.f.get(), client)));
                        e0 task = taskSource.a_4;
                        Activity activity = hostActivity;
                        e.h.a.b.m.e_2<Location> locationListener = new e.h.a.b.m.e_2<Location>() {
                            @Override
                            public void d(Location location) {
                                // The last known location can be null when no recent fix exists.
                                // Then only the settings check and later updates can supply one.
                                if (location != null) {
                                    lastLocation = location;
                                    updateLatLong(FragmentGetCurrentLatLong.this);
                                }
                            }
                        };
                        e.h.a.b.m.x successCallback = new e.h.a.b.m.x<>(j_2.a, locationListener);
                        task.b.b(successCallback);
                        e0.a.j(activity).k(successCallback);
                        task.r();
                        // The settings check runs whether or not a last location arrived, which is
                        // what starts live updates.
                        checkLocationSettings();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // Only a permanent denial opens the settings page. A plain denial does
                        // nothing, and no location is fetched.
                        if (response.isPermanentlyDenied()) {
                            // Open the app's settings page so the permission can be granted there
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            // The package name is fixed here and must match the installed
                            // application id for the right settings page to open.
                            intent.setData(Uri.fromParts("package", "com.zenbenex.professional", null));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            FragmentGetCurrentLatLong.this.t0(intent);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues the request without showing any rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

}
