package com.zenbenex.professional.activities.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.a.c.h_2;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.util_fragments.FragmentImagePicker;

import app.callbacks2.Combiner;
import app.ui.AppUtils;
import session.SessionHelper;
import zenbenex.provider.endpoints.ApiUrls;
import app.model.holder.TokenHolder;

import i.a.a.a.f_2;

import java.util.Locale;
import java.util.UUID;

import l.a.a.g_2;
import l.a.a.i_2;
import l.a.a.j_2;
import l.a.a.l_2;
import l.a.a.o_2;

import o.a.a.c_2;

import org.json.JSONObject;

/**
 * Uploads a new profile picture. The b, g, l and m overrides belong to o_2. combine starts the
 * upload.
 */
public class ChooseYourProfilePictureActivity extends h_2 implements o_2, Combiner {

    public Activity activity;
    public Context appContext;

    public FragmentImagePicker imagePicker;

    public Dialog progressDialog;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_your_profile_picture);
        this.appContext = getApplicationContext();
        this.activity = this;


        ButterKnife.bind(this, getWindow().getDecorView());

        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        E(this.toolbar);
        A().m(true);
        A().r(getString(R.string.ChooseYourProfilePictureActivity_title));
        AppUtils.applyToolbarFont(this.appContext, toolbar);

        // The cast assumes that this id holds a FragmentImagePicker. Its imageView is used on the
        // next line, so that view must already exist.
        imagePicker = (FragmentImagePicker) v().a(R.id.fragment_image_picker_front);
        // Shows the picture stored in the session's provider, before any upload.
        AppUtils.loadCircleImage(this.activity,SessionHelper.getServiceProvider(appContext).getImage_url(),imagePicker.imageView);
    }

    @Override
    public void attachBaseContext(Context base) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !SessionHelper.getLanguage(base).equalsIgnoreCase("")) {
            Configuration configuration = base.getResources().getConfiguration();
            configuration.setLocale(new Locale(SessionHelper.getLanguage(base)));
            base = base.createConfigurationContext(configuration);
        }
        super.attachBaseContext(f_2.a(base));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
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
    public String combine(String first, String second) {
        // The dialog is opened before anything that can throw.
        this.progressDialog = AppUtils.showProgressDialog(this.activity);
        String imagePath = this.imagePicker.imagePath;

        try {
            // Each call gets a fresh random id, so two calls never share one.
            String upload_id = UUID.randomUUID().toString();
            // This is a JVM-wide property. It turns off HTTP keep-alive for every later connection
            // in the process, not only this upload.
            System.setProperty("http.keepAlive", "false");
            g_2 uploadRequest = new g_2(this.activity, upload_id, ApiUrls.saveAndUpdateProfileImageUrl);
            String service_provider_id = SessionHelper.getServiceProvider(appContext).getId();
            // The form fields are service_provider_id, device_unique_id, app_version and auth_key,
            // all read from SessionHelper.
            uploadRequest.e_4.f.add(new i_2("service_provider_id", service_provider_id, false));
            String deviceId = SessionHelper.getDeviceUniqueId(appContext);
            uploadRequest.e_4.f.add(new i_2("device_unique_id", deviceId, false));
            String appVersion = SessionHelper.getAppVersion(appContext);
            uploadRequest.e_4.f.add(new i_2("app_version", appVersion, false));
            String auth_key =  SessionHelper.getServiceProvider(appContext).getAuth_key();
            uploadRequest.e_4.f.add(new i_2("auth_key", auth_key, false));
            uploadRequest.c(2);
            // With a null path the image part is skipped, and the request still goes ahead.
            if (imagePath != null) {
                uploadRequest.e(AppUtils.compressImageToCache(activity, imagePath), "image");
            }
            // This is set before d() is called.
            uploadRequest.c = this;
            uploadRequest.d();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(appContext, getString(R.string.ChooseYourProfilePictureActivity_not_uploaded), Toast.LENGTH_SHORT).show();
        }
        return null;
    }

    @Override
    public void b(Context context, l_2 uploadInfo) {
    }

    @Override
    public void g(Context context, l_2 uploadInfo) {
        Toast.makeText(context, getString(R.string.ChooseYourProfilePictureActivity_Canceled), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void l(Context context, l_2 uploadInfo, j_2 serverResponse) {
        // Dismissed first, so the dialog closes on every branch, including parse failures.
        this.progressDialog.dismiss();
        String message = getString(R.string.ChooseYourProfilePictureActivity_not_uploaded);
        try {
            // A body that is not JSON lands in the catch and shows the generic message.
            JSONObject json = new JSONObject(serverResponse.a());
            if (json.has("status")) {
                // The status match ignores case. Without a status key, the generic message is
                // shown.
                if (json.get("status").toString().equalsIgnoreCase("success")) {
                    finish();
                    // A missing image_url throws here after finish() has already run. The screen
                    // still closes, and the generic failure toast is shown.
                    SessionHelper.getServiceProvider(activity).setImage_url(json.get("image_url").toString());
                    c_2.b().f(new TokenHolder(json.get("image_url").toString()));
                    return;
                }
                // A failed status with no message key throws, which falls back to the generic
                // toast.
                message = json.get("message").toString();
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, getString(R.string.ChooseYourProfilePictureActivity_not_uploaded), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void m(Context context, l_2 uploadInfo, Exception exc) {
        // The progress dialog and a generic toast, whatever the exception.
        this.progressDialog.dismiss();
        Toast.makeText(context, getString(R.string.ChooseYourProfilePictureActivity_not_uploaded), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
