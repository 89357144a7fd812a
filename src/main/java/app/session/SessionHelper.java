package app.session;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.util.Patterns;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.zenbenex.professional.activities.other.SplashScreenActivity;
import com.zenbenex.professional.models.user.ServiceProvider;

import app.callbacks2.ResponseCallback;
import app.callbacks2.ResultCallback;
import app.network.locations.CountryStatesRequest;
import app.network.locations.DataErrorListener;
import app.network.locations.IdNameListListener;
import app.network.locations.NetworkErrorListener;
import app.network.locations.StateCitiesRequest;
import app.network.locations.StatesListener;
import app.types.ServiceProviderToken;
import app.ui.AppUtils;
import app.ui.NegativeClickListener;
import app.ui.PositiveClickListener;
import zenbenex.provider.endpoints.ApiUrls;

/**
 * The logged-in provider, the saved settings ("AppPreference"), the request queue, the field
 * checks and the dialogs that the screens share.
 */
public class SessionHelper {

    public static final String PREFERENCES = "AppPreference";

    private static RequestQueue requestQueue;

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public static void saveServiceProvider(Context context, ServiceProvider serviceProvider) {
        preferences(context).edit().putString("serviceProvider", new Gson().toJson(serviceProvider)).commit();
    }

    /**
     * The stored provider, or null when nobody is logged in.
     */
    public static ServiceProvider getServiceProvider(Context context) {
        String json = preferences(context).getString("serviceProvider", null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, new ServiceProviderToken().getType());
    }

    /**
     * True after a password login (EnterPasswordCallback writes "isLogin") while a provider is
     * stored.
     */
    public static boolean isLoggedIn(Context context) {
        return preferences(context).getBoolean("isLogin", false) && getServiceProvider(context) != null;
    }

    /**
     * Forgets the provider and the login; the language and the push token stay.
     */
    public static void clearSession(Context context) {
        preferences(context).edit().remove("serviceProvider").putBoolean("isLogin", false).commit();
    }

    /**
     * The saved UI language ("en", "hi", "bn"), or "" when none was chosen.
     */
    public static String getLanguage(Context context) {
        return preferences(context).getString("userLocale", "");
    }

    public static String getFirebaseId(Context context) {
        return preferences(context).getString("fcmRefreshedToken", "");
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceUniqueId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The picker's time as "HH:mm".
     */
    public static String getTextFromView(TimePicker timePicker) {
        return AppUtils.padWithZero(timePicker.getHour()) + ":" + AppUtils.padWithZero(timePicker.getMinute());
    }

    public static boolean isValidEmail(String email, boolean allowEmpty) {
        if (email.trim().isEmpty()) {
            return allowEmpty;
        }
        return Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * Ten digits.
     */
    public static boolean isValidMobileNumber(String mobile) {
        return mobile.trim().matches("[0-9]{10}");
    }

    /**
     * At least six characters.
     */
    public static boolean isValidPassword(String password) {
        return password.trim().length() >= 6;
    }

    /**
     * A whole number of rupees from 50 to 1000.
     */
    public static boolean isValidPrice(String price) {
        try {
            int value = Integer.parseInt(price.trim());
            return value >= 50 && value <= 1000;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * States of the country; the callback gets an ArrayList of States_data.
     */
    public static void loadStates(Context context, String countryId, ResponseCallback callback) {
        AppUtils.enqueueWithRetry(new CountryStatesRequest(Request.Method.POST, ApiUrls.getStateByCountryUrl,
                new StatesListener(callback), new NetworkErrorListener(callback), context, countryId), context);
    }

    /**
     * Cities of the state; the callback gets an ArrayList of IdName.
     */
    public static void loadCities(Context context, String stateId, ResponseCallback callback) {
        AppUtils.enqueueWithRetry(new StateCitiesRequest(Request.Method.POST, ApiUrls.getCityByStateUrl,
                new IdNameListListener(callback), new DataErrorListener(callback), context, stateId), context);
    }

    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /**
     * OK gives 0 to the callback.
     */
    public static AlertDialog createAlertDialog(Activity activity, String title, String message, ResultCallback callback) {
        return new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, new PositiveClickListener(callback)).create();
    }

    /**
     * Yes gives 0 to the callback, No gives 1.
     */
    public static AlertDialog showConfirmDialog(Activity activity, String message, ResultCallback callback) {
        return new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.yes, new PositiveClickListener(callback))
                .setNegativeButton(android.R.string.no, new NegativeClickListener(callback)).create();
    }

    /**
     * OK gives 0 to the callback.
     */
    public static AlertDialog showSuccessDialog(Activity activity, String title, String message, ResultCallback callback) {
        return new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, new PositiveClickListener(callback)).create();
    }

    /**
     * Opens the screen again so that it loads afresh.
     */
    public static void reloadActivity(Activity activity) {
        Intent intent = activity.getIntent();
        activity.finish();
        activity.startActivity(intent);
    }

    /**
     * Starts the app again from the launcher, so that every screen is built in the saved language.
     */
    public static void restartApp(Activity activity) {
        Intent intent = new Intent(activity, SplashScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
