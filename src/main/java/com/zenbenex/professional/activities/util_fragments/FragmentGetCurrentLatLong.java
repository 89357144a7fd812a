/*
 * Gets the device's coordinates and hands them to the host through LatLongListener. onAttach
 * captures the host and its callback first. onCreateView then builds the location clients before
 * asking for ACCESS_FINE_LOCATION through Dexter, because the grant path needs those clients. On
 * grant, a cached last location is read and a settings check starts; when settings pass,
 * high-accuracy updates begin. Every delivered location goes through updateLatLong, which removes
 * updates and calls onLatLong, so one fix ends the update stream. If settings need a resolution
 * dialog, request code 100 ties it to onActivityResult, which retries the check on OK or shows a
 * toast on cancel.
 */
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
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import androidx.fragment.app.Fragment;

import com.zenbenex.professional.R;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.callbacks2.LatLongListener;
import app.elmeria.CurrentLocationClickListener;
import app.elmeria.LocationUpdatesRemovedListener;

import java.util.ArrayList;

/**
 * Asks for fine location permission, checks location settings and passes coordinates to the host
 * through LatLongListener.
 */
public class FragmentGetCurrentLatLong extends Fragment {

    /**
     * Set in onAttach. It serves as the lifecycle scope for task listeners and as the activity for
     * Dexter.
     */
    public Activity       hostActivity;
    public Context        appContext;
    /**
     * Stays null when the attached context does not implement LatLongListener.
     */
    public LatLongListener latLongCallback;
    public FusedLocationProviderClient locationClient;
    public LocationCallback locationCallback;
    public SettingsClient settingsClient;
    public LocationRequest      locationRequest;
    /**
     * Most recent fix from either the cached read or an update. updateLatLong does nothing while
     * it is null.
     */
    public Location             lastLocation;
    public LocationSettingsRequest locationSettingsRequest;

    public double latitude;
    public double longitude;

    /**
     * Static, so these hold the views from the most recently created instance and are shared by
     * all instances.
     */
    public static LinearLayout linearLayoutOuter;
    public static TextView     textViewTurnOnLocation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_get_current_lat_long, container, false);
        // Application context, kept for the toast in onActivityResult.
        appContext = getActivity().getApplicationContext();

        ButterKnife.bind(this, rootView);

        linearLayoutOuter = rootView.findViewById(R.id.linearLayoutOuter);
        textViewTurnOnLocation = rootView.findViewById(R.id.textViewTurnOnLocation);
        textViewTurnOnLocation.setOnClickListener(new CurrentLocationClickListener(this));

        // Must run before requestLocationPermission, since the grant callback uses locationClient
        // and checkLocationSettings needs settingsClient and locationSettingsRequest.
        setupLocationClients();
        requestLocationPermission();
        return rootView;
    }

    // Stops location updates and hands the last known latitude and longitude to the listener
    public static void updateLatLong(FragmentGetCurrentLatLong fragmentGetCurrentLatLong) {
        // A null location makes this a no-op. That matters because the settings failure path calls
        // it even when no fix has arrived.
        if (fragmentGetCurrentLatLong.lastLocation != null) {
            // remove location updates
            Task<Void> removeTask = fragmentGetCurrentLatLong.locationClient.removeLocationUpdates(fragmentGetCurrentLatLong.locationCallback);
            LocationUpdatesRemovedListener removedListener = new LocationUpdatesRemovedListener(fragmentGetCurrentLatLong);
            // The completion listener is scoped to hostActivity, so it is dropped if that activity
            // stops first.
            removeTask.addOnCompleteListener(fragmentGetCurrentLatLong.hostActivity, removedListener);

            // Coordinates are stored on the fragment before the listener runs. latLongCallback is
            // set only when the host context implements LatLongListener.
            fragmentGetCurrentLatLong.latitude =  fragmentGetCurrentLatLong.lastLocation.getLatitude();
            fragmentGetCurrentLatLong.longitude =  fragmentGetCurrentLatLong.lastLocation.getLongitude();
            // call listener method
            fragmentGetCurrentLatLong.latLongCallback.onLatLong(fragmentGetCurrentLatLong.latitude, fragmentGetCurrentLatLong.longitude);
        }
    }

    public final void setupLocationClients() {
        locationClient = new FusedLocationProviderClient(getActivity());
        settingsClient = new SettingsClient(getActivity());

        // Each result stores the newest fix and passes it straight on. Because updateLatLong
        // removes updates, normally only the first result is delivered.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                lastLocation = result.getLastLocation();
                updateLatLong(
                        FragmentGetCurrentLatLong.this
                );
            }

        };

        // Create the location request to start receiving updates
        locationRequest = new LocationRequest();
        // Updates are wanted about every 10000 ms, and accepted no faster than every 5000 ms.
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        ArrayList<LocationRequest> requests = new ArrayList<>();

        if (locationRequest != null) {
            requests.add(locationRequest);
        }

        // Built once from the single request and reused by every checkLocationSettings call,
        // including the retry after the resolution dialog.
        locationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).build();
    }

    public void checkLocationSettings() {
        // Ask whether the current location settings satisfy the request
        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(locationSettingsRequest);
        // Start location updates once the settings are fine
        OnSuccessListener<LocationSettingsResponse> successListener = new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            @SuppressLint("MissingPermission")
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                // The success listener is registered with an activity, so it runs on the main
                // thread. Looper.myLooper() is therefore the main looper, and location results
                // arrive there.
                locationClient.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        Looper.myLooper()
                );
            }
        };
        task.addOnSuccessListener(hostActivity, successListener);
        OnFailureListener failureListener = new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // The settings can be fixed by showing the user a dialog
                if( ((ApiException) e).getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        ResolvableApiException rae = (ResolvableApiException) e;
                        // Request code 100 is the value that onActivityResult matches.
                        rae.startResolutionForResult(hostActivity, 100);
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                    }
                }
                // Runs after every failure. It delivers the cached fix if getLastLocation already
                // supplied one; otherwise it does nothing.
                updateLatLong(FragmentGetCurrentLatLong.this);
            }
        };
        task.addOnFailureListener(hostActivity, failureListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches the code passed to startResolutionForResult above.
        if (requestCode == 100) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // The user accepted the settings change, so the check runs again and can now
                    // reach the success path that starts updates.
                    checkLocationSettings();
                    break;
                // Declined: no location is requested, and only a toast is shown. Other result
                // codes are ignored.
                case Activity.RESULT_CANCELED:
                    Toast.makeText(appContext, "Please enable location", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Updates still waiting for a first fix end with the screen.
        locationClient.removeLocationUpdates(locationCallback);
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // hostActivity is assigned before the cast, so it is set even when the host lacks
            // LatLongListener.
            hostActivity = getActivity();
            // Throws ClassCastException when the host does not implement LatLongListener. The
            // catch then leaves latLongCallback null.
            latLongCallback = (LatLongListener) context;
        } catch (ClassCastException cce) {
            Toast.makeText(context, "Interface not atatched", Toast.LENGTH_SHORT).show();
        }
    }

    public final void requestLocationPermission() {
        // Dexter shows the permission request and reports the outcome to exactly one of the three
        // callbacks below.
        Dexter.withActivity(hostActivity)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // Fetch the last known location
                        Task<Location> task = locationClient.getLastLocation();
                        OnSuccessListener<Location> locationListener = new OnSuccessListener<Location>() {
                            @Override
                            public void onSuccess(Location location) {
                                if (location != null) {
                                    lastLocation = location;
                                    updateLatLong(FragmentGetCurrentLatLong.this);
                                }
                            }
                        };
                        task.addOnSuccessListener(hostActivity, locationListener);
                        // Starts without waiting for the cached read, so both paths can reach
                        // updateLatLong and the listener may be called more than once.
                        checkLocationSettings();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // A plain denial does nothing here, and the prompt appears again the next
                        // time the view is created.
                        if (response.isPermanentlyDenied()) {
                            // Open the app's settings page so the permission can be granted there
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            // Targets this app's own settings page, using its fixed package name.
                            intent.setData(Uri.fromParts("package", "com.zenbenex.professional", null));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            FragmentGetCurrentLatLong.this.startActivity(intent);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues straight to the system prompt without showing a custom
                        // rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

}
