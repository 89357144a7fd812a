package com.zenbenex.professional;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.karumi.dexter.DexterActivity;
import com.zenbenex.professional.models.user.ServiceProvider;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import app.session.SessionHelper;
import stubserver.ApiServer;

/**
 * Runs each test against the stand-in API server (one per test JVM), with location on and its
 * permission granted, as on a phone that has answered the launcher's questions.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static ApiServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = ApiServer.start(0, Paths.get("stubs/server/data.json"));
            // ApiUrls reads the host once, when it is first used.
            System.setProperty("api.base.url", server.baseUrl());
        }
    }

    @Before
    public void allowLocation() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Runs the main looper until the condition holds, while replies come from the server. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Starts the activity that the given one asked for, as Android would, answering on the way
     * the permission screen that Dexter opens.
     */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() != null
                && intent.getComponent().getClassName().equals(DexterActivity.class.getName())) {
            Robolectric.buildActivity(DexterActivity.class, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(from).getNextStartedActivity();
        }
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " but got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Answers the permission screen that Dexter opened, if any. */
    protected static void answerPermissions(Activity from) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        if (intent != null && intent.getComponent() != null
                && intent.getComponent().getClassName().equals(DexterActivity.class.getName())) {
            Robolectric.buildActivity(DexterActivity.class, shadowOf(from).getNextStartedActivity()).setup();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A phone with no network. */
    protected static void offline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
    }

    /** Calls a stand-in admin endpoint, as a customer or an admin would act on the real server. */
    protected static String admin(String pathAndQuery, String form) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + pathAndQuery).openConnection();
            if (form != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toString(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A provider registered on the server with password "secret1" and documents approved, logged
     * in on the device as the password screen leaves it (EnterPasswordCallback).
     */
    protected static ServiceProvider loggedInProvider(String mobile) {
        try {
            admin("service_provider_api/saveRegisterServiceProvider", "mobile_number=" + mobile
                    + "&password=secret1&first_name=Asha&last_name=Rao&email=asha%40example.com&gender=2");
            admin("stub/approve", "mobile_number=" + mobile);
            String reply = admin("service_provider_api/loginServiceProvider", "mobile_number=" + mobile + "&password=secret1");
            ServiceProvider provider = new Gson().fromJson(new JSONObject(reply).getJSONObject("data").toString(), ServiceProvider.class);
            Application application = RuntimeEnvironment.getApplication();
            SessionHelper.saveServiceProvider(application, provider);
            application.getSharedPreferences("AppPreference", 0).edit().putBoolean("isLogin", true).commit();
            return provider;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A device id, as every phone has (Robolectric's is null, and Volley refuses a null form
     * value); and spinners that report a choice once, at layout, as a phone's do (Robolectric's
     * own report it twice).
     */
    @Before
    public void phone() {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "robolectric0001");
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /** Replies still on their way belong to this test's screens: none reaches the next test. */
    @After
    public void dropReplies() {
        SessionHelper.getRequestQueue(RuntimeEnvironment.getApplication()).cancelAll(request -> true);
    }
}
