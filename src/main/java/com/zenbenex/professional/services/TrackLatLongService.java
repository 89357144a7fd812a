/*
 * Runs as a foreground service that asks for high-accuracy location fixes every 30 seconds. For
 * each fix it saves the latitude and longitude as strings in the "AppPreference" shared
 * preferences, then posts them through ProviderApi.saveData along with device info and the
 * session's provider id. onCreate puts the service in the foreground with an ongoing notification.
 * onStartCommand then sets context and calls requestLocationUpdates, which needs context because
 * the client and the callback both use it. The client and the callback are kept in fields so that
 * onDestroy can remove the same callback that was registered.
 */
package com.zenbenex.professional.services;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.zenbenex.professional.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.SettingsClient;

import app.location.LocationUpdateListener;
import app.network.api.ProviderApi;
import app.ui.AppUtils;
import app.session.SessionHelper;

import java.util.ArrayList;
import java.util.Map;

public class TrackLatLongService extends Service {
    public String tag = "TrackLatLongService";

    // bunch of location related apis
    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;

    // location updates interval
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 30000;

    // fastest updates interval
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 30000;

    public LocationCallback locationCallback;
    /**
     * The newest fix handed to the callback; null until the first result arrives.
     */
    public Location lastLocation;

    /**
     * Set by the second constructor and replaced by the application context on every
     * onStartCommand. The callback reads it for shared preferences and device info.
     */
    public Context context;

    /**
     * The system creates services through this no-argument constructor, so context stays null
     * until onStartCommand runs.
     */
    public TrackLatLongService() {
    }
    public TrackLatLongService(Context context) {
        this.context = context;
    }

    /**
     * Returning null means the service can only be started, never bound.
     */
    @Override public IBinder onBind(Intent intent) {
        return null;
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {

        try {

            context = getApplicationContext();

            requestLocationUpdates();

        } catch (Exception e) {
            // Any failure while starting updates is only logged; the method still returns
            // START_STICKY.
            Log.d(tag, String.valueOf(e.getMessage()));
        }

        // START_STICKY asks the system to recreate a killed service and call onStartCommand again,
        // which requests updates anew.
        return START_STICKY;
    }


    @Override public void onCreate() {
        super.onCreate();

        // Notification channels exist only from API 26. Older versions go foreground with an empty
        // Notification under id 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            // IMPORTANCE_NONE keeps this channel's notifications out of the shade, while the
            // service still counts as foreground.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE);
            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager manager;
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            manager.createNotificationChannel(channel);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
            notificationBuilder.setOngoing(true);
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_g);
            notificationBuilder.setContentTitle("Updating Location for your leads.");
            notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
            notificationBuilder.setCategory(Notification.CATEGORY_SERVICE);
            // startForeground needs a non-zero id; id 2 is used here.
            startForeground(2, notificationBuilder.build());
        } else {
            startForeground(1, new Notification());
        }
    }
    /**
     * Requesting location updates
     */
    public final void requestLocationUpdates() {

        // A repeated start replaces the updates of the one before.
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        // A fresh client is built on every start, bound to whatever context holds at that moment.
        fusedLocationClient = new FusedLocationProviderClient(context);
        new SettingsClient(context);

        locationCallback = new LocationCallback() {
            @Override public void onLocationResult(LocationResult locationResult) {

                // getLastLocation returns the newest location in the batch. With the same
                // 30-second interval for both settings, batches normally hold one fix.
                lastLocation = locationResult.getLastLocation();

                //Saving gotten lat-long to SharedPreference
                SharedPreferences.Editor latitudeEditor = context.getSharedPreferences("AppPreference", Context.MODE_PRIVATE).edit();
                // Coordinates are stored as Double.toString text, so 12.5 becomes "12.5". commit
                // writes synchronously on the callback's thread.
                latitudeEditor.putString("last_latitude", Double.toString(lastLocation.getLatitude()));
                latitudeEditor.commit();
                SharedPreferences.Editor longitudeEditor = context.getSharedPreferences("AppPreference", Context.MODE_PRIVATE).edit();
                longitudeEditor.putString("last_longitude", Double.toString(lastLocation.getLongitude()));
                longitudeEditor.commit();

                String lat = Double.toString(lastLocation.getLatitude());
                String lon = Double.toString(lastLocation.getLongitude());

                // The post reuses the preference key names for the coordinates, added on top of
                // the device info map.
                Map<String, String> params = AppUtils.getDeviceInfoParams(context);
                // The provider id is read from the saved session on every fix, not once at start.
                params.put("service_provider_id", SessionHelper.getServiceProvider(context).getId());
                params.put("last_latitude", lat);
                params.put("last_longitude", lon);

                // The server's answer goes to a LocationUpdateListener built around this service.
                ProviderApi.saveData(params, getApplicationContext(), new LocationUpdateListener(TrackLatLongService.this));
            }
        };

        // initializing the locationRequest object with updates interval and priority
        locationRequest = new LocationRequest();

        // 30000 ms for both the normal and the fastest interval means fixes arrive no more than
        // about every 30 seconds.
        locationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        locationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        ArrayList<LocationRequest> requests = new ArrayList<>();
        if (locationRequest != null)
            requests.add(locationRequest);

        try {

            // Updates start only if fine or coarse location is granted. With neither, the method
            // returns quietly and no fixes arrive until a later start.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            // Looper.myLooper() is the calling thread's looper. onStartCommand runs on the main
            // thread, so callbacks arrive there too.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        } catch (Exception e) {
            Log.d(tag, String.valueOf(e.getMessage()));
        }
    }

    /**
     * Stopping location updates
     */

    @Override public void onDestroy() {
        // Removes the callback registered by the most recent requestLocationUpdates call.
        fusedLocationClient.removeLocationUpdates(locationCallback);
        Log.i("TrackLatLongService", "onDestroy() , service stopped...");
    }

}
