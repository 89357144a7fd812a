/*
 * Stateless static helpers for Android screens, grouped around networking, images, locale and
 * small UI tasks. Network work goes through the shared request queue and parameters that
 * SessionHelper supplies, including the auth key of the logged-in service provider. Image helpers
 * use Picasso for display and Compressor for shrinking files into the app cache. The rest wrap
 * platform calls for dialing, the store, keyboard, connectivity, HTML text, fonts, spinners and a
 * blocking progress dialog.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zenbenex.professional.R;
import com.zenbenex.professional.models.generic.LocaleListForUnique;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.balysv.materialripple.MaterialRippleLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import id.zelory.compressor.Compressor;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.session.SessionHelper;

public class AppUtils {
    public static void enqueueWithRetry(StringRequest request, Context context) {
        // 60000 ms timeout per attempt; with -1 as the retry count, Volley's check that the count
        // stays within the maximum fails on the first retry, so the request is sent once, and
        // backoff 1.0 keeps the timeout unchanged.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(60000, -1, 1.0f);
        request.setRetryPolicy(retryPolicy);
        RequestQueue queue = SessionHelper.getRequestQueue(context);
        // Caching is turned off so each send reaches the network instead of being served from the
        // Volley cache.
        request.setShouldCache(false);
        queue.add(request);
    }

    /**
     * Returns the absolute path of a JPEG copy, scaled by Compressor to at most 612 wide and 816
     * high at quality 80, written to cache/images under the source file name; a later call with
     * the same file name overwrites that copy, and any failure returns an empty string.
     */
    public static String compressImageToCache(Activity activity, String path) {
        try {
            File file = new File(path);
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
            String imagesDir = activity.getCacheDir().getPath() + File.separator + "images";
            String name = file.getName();
            String outputPath = imagesDir + File.separator + name;
            File parentFile = new File(outputPath).getParentFile();
            // Creates cache/images on first use; its result is not checked, so a failure shows up
            // as an exception from the stream and the method returns "".
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(outputPath);
                new Compressor(activity).setMaxWidth(612).setMaxHeight(816).compressToBitmap(file).compress(compressFormat, 80, fileOutputStream);
            } catch (Throwable th) {
                if (fileOutputStream != null) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
                throw th;
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            return new File(outputPath).getAbsolutePath();
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Builds a fresh mutable map each call: app version and the Android ID are always present, and
     * auth_key is added only while SessionHelper reports a logged-in user.
     */
    public static Map<String, String> getDeviceInfoParams(Context context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("app_version", SessionHelper.getAppVersion(context));
        params.put("device_unique_id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        if (SessionHelper.isLoggedIn(context)) {
            params.put("auth_key", SessionHelper.getServiceProvider(context).getAuth_key());
        }
        return params;
    }

    /**
     * For a null or empty url nothing is requested, so the view keeps whatever it showed.
     * Otherwise Picasso fits and center-crops the image into the view without a fade, showing
     * loader_new while loading and on error.
     */
    public static void loadCircleImage(Activity activity, String url, CircleImageView circleImageView) {
        if (url != null && !url.isEmpty()) {
            RequestCreator request = Picasso.with(activity).load(url);
            request.fit();
            request.centerCrop();
            request.noFade();
            request.placeholder(R.drawable.loader_new);
            request.error(R.drawable.loader_new);
            request.into(circleImageView, null);
        }
    }

    /**
     * Same request setup as loadCircleImage, for any ImageView.
     */
    public static void loadImage(Activity activity, String url, ImageView imageView) {
        if (url != null && !url.isEmpty()) {
            RequestCreator request = Picasso.with(activity).load(url);
            request.fit();
            request.centerCrop();
            request.noFade();
            request.placeholder(R.drawable.loader_new);
            request.error(R.drawable.loader_new);
            request.into(imageView, null);
        }
    }

    public static void openPlayStore(Activity activity) {
        String packageName;
        StringBuilder builder = new StringBuilder().append("market://details?id=");
        try {
            // Looks up this app's own package, so the result is its package name; on any failure
            // packageName stays null.
            packageName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).packageName;
        } catch (Exception unused) {
            packageName = null;
        }
        builder.append(packageName);
        Uri uri = Uri.parse(builder.toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // With no app able to handle a market: URI, ActivityNotFoundException is caught and the
        // call does nothing.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Adds a ripple drawn over the view's content at 20% alpha that also reacts to hover; create()
     * comes last because it applies the settings built up before it.
     */
    public static void addRipple(View view) {
        MaterialRippleLayout.RippleBuilder builder = MaterialRippleLayout.on(view);
        builder.rippleOverlay(true);
        builder.rippleHover(true);
        builder.rippleAlpha(0.2f);
        builder.rippleColor(R.color.black);
        builder.create();
    }

    /**
     * Changes only the given context's resources; languageCode is a language code such as "en",
     * "hi" or "bn".
     */
    public static void setAppLocale(String languageCode, Context context) {
        Locale locale = new Locale(languageCode);
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // Pushing the configuration through updateConfiguration is what makes later resource
        // lookups on this context use the new language.
        resources.updateConfiguration(configuration, displayMetrics);
    }

    /**
     * Left-pads single digits: 5 gives "05" and 10 gives "10"; every value of 9 or less gets the
     * "0" prefix, so -3 gives "0-3".
     */
    public static String padWithZero(int value) {
        if (value > 9) {
            return String.valueOf(value);
        }
        return "0" + value;
    }

    public static void dialNumber(Activity activity, String number) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call; no
        // handler check is made, so a device without a dialer throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /**
     * selectedPosition must be a valid index into items.
     */
    public static void populateSpinner(Activity activity, ArrayList<String> items, SearchableSpinner searchableSpinner, int selectedPosition) {
        // Closed spinner rows use simple_spinner_item and dropdown rows select_dialog_item; the
        // selection is set after the adapter so the index refers to these items.
        ArrayAdapter arrayAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, items);
        arrayAdapter.setDropDownViewResource(android.R.layout.select_dialog_item);
        searchableSpinner.setAdapter(arrayAdapter);
        searchableSpinner.setSelection(selectedPosition);
    }

    /**
     * Returns a new list in fixed order English, Hindi, Bangla, whose ids are the codes
     * setAppLocale accepts.
     */
    public static ArrayList<LocaleListForUnique> getLocaleList() {
        ArrayList<LocaleListForUnique> locales = new ArrayList<>();
        LocaleListForUnique english = new LocaleListForUnique();
        english.setLocale_id("en");
        english.setLocale_text("English");
        LocaleListForUnique hindi = new LocaleListForUnique();
        hindi.setLocale_id("hi");
        hindi.setLocale_text("Hindi");
        LocaleListForUnique bangla = new LocaleListForUnique();
        bangla.setLocale_id("bn");
        bangla.setLocale_text("Bangla");
        locales.add(english);
        locales.add(hindi);
        locales.add(bangla);
        return locales;
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        // With nothing focused, a throwaway View supplies a window token so the call below does
        // not dereference null.
        if (currentFocus == null) {
            currentFocus = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    /**
     * True as soon as any network reports CONNECTED; false when the service or its list is missing
     * or none is connected.
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo[] allNetworkInfo;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null && (allNetworkInfo = connectivityManager.getAllNetworkInfo()) != null) {
            for (int i = 0; i < allNetworkInfo.length; i++) {
                if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void setHtmlText(TextView textView, String html) {
        // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        } else {
            textView.setText(Html.fromHtml(html));
        }
    }

    /**
     * Applies Roboto_Medium from assets to each direct TextView child such as the title; nested
     * views are not reached, and the typeface is loaded once for each match.
     */
    public static void applyToolbarFont(Context context, Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                CalligraphyUtils.applyFontToTextView((TextView) child, TypefaceUtils.load(context.getAssets(), "fonts/Roboto_Medium.ttf"));
            }
        }
    }

    public static Dialog showProgressDialog(Activity activity) {
        // Not cancelable, so back press cannot close it; the caller keeps the returned dialog and
        // must dismiss it.
        ProgressDialog progressDialog = new ProgressDialog(activity, R.style.MyAlertDialogStyle);
        progressDialog.setMessage(activity.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }
}
