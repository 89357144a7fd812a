/*
 * Replaces a service provider's profile photo. onCreate reads the provider id, auth key and
 * current image URL from the intent and shows that image in an image-picker fragment. When the
 * picker reports a pick, onImagePicked opens a progress dialog and starts a multipart upload with
 * this activity as delegate. The upload callbacks close the dialog; a success reply finishes the
 * screen, other replies show a toast.
 */
package com.zenbenex.professional.activities.auth.registration.upload_documents;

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

import androidx.appcompat.app.AppCompatActivity;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.util_fragments.FragmentImagePicker;

import app.callbacks2.ImagePickerListener;
import app.ui.AppUtils;
import zenbenex.provider.endpoints.ApiUrls;
import app.session.SessionHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;
import java.util.UUID;

import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadStatusDelegate;

import org.json.JSONObject;

public class UploadProfilePhotosActivity extends AppCompatActivity implements UploadStatusDelegate, ImagePickerListener {

    public Activity activity;
    public Context appContext;

    public String serviceProviderId, authKey;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * The only picker on this screen; onImagePicked reads its imagePath.
     */
    public FragmentImagePicker profilePicker;

    /**
     * Used only to show the current photo when the screen opens.
     */
    public String imageUrl;

    /**
     * Overwritten by each upload; the upload callbacks dismiss whatever dialog it holds when they
     * run.
     */
    public Dialog progressDialog;

    @Override
    public String onImagePicked(String path, String imageTag) {
        // Shown before anything can fail, so the catch and each delegate callback have to dismiss
        // it.
        progressDialog = AppUtils.showProgressDialog(activity);
        // Taken from the fragment; the path and imageTag arguments are not used.
        String imagePath = profilePicker.imagePath;
        try {
            String uploadId = UUID.randomUUID().toString();

            // Process-wide setting that turns off HTTP keep-alive for every connection in the app.
            System.setProperty("http.keepAlive", "false");

            // Sends to the profile-image endpoint and, unlike the police screen, with no field
            // saying which image it is.
            MultipartUploadRequest uploader = new MultipartUploadRequest(activity, uploadId, ApiUrls.saveAndUpdateProfileImageUrl);

            uploader.addParameter("service_provider_id", serviceProviderId);
            uploader.addParameter("device_unique_id", SessionHelper.getDeviceUniqueId(appContext));

            uploader.addParameter("app_version", SessionHelper.getAppVersion(appContext));
            uploader.addParameter("auth_key", authKey);

            // Allows up to two retries before onError is reached.
            uploader.setMaxRetries(2);
            // With a null path no file is attached, yet the request is still started with only the
            // text parameters.
            if (imagePath != null) {
                // A compressed cached copy is sent under the field name "image".
                uploader.addFileToUpload(AppUtils.compressImageToCache(activity, imagePath), "image");
            }
            // Must be set before startUpload() so the overrides below receive the result and dismiss the
            // dialog.
            uploader.setDelegate(this);
            uploader.startUpload();

        } catch (Exception exc) {
            progressDialog.dismiss();
            exc.printStackTrace();
            Toast.makeText(appContext, "Not updated! Please try later!", Toast.LENGTH_SHORT).show();
        }
        // The return value is always null.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_profile_photo);
        appContext = getApplicationContext();
        activity = UploadProfilePhotosActivity.this;

        // Fills toolbar through UploadProfilePhotosActivity_ViewBinding; it must run after
        // setContentView.
        ButterKnife.bind(this, getWindow().getDecorView());

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.UploadProfilePhotosActivity_Upload_Profile_Photo));

        // This extra key is "imageURL", spelled differently from the snake_case keys read below.
        imageUrl = getIntent().getStringExtra("imageURL");
        serviceProviderId = getIntent().getStringExtra("service_provider_id");
        authKey = getIntent().getStringExtra("auth_key");

        // Reuses the front picker id from the layout. No callbackTag is set because onImagePicked() here
        // ignores imageTag.
        profilePicker = ((FragmentImagePicker) getSupportFragmentManager().findFragmentById(R.id.fragment_image_picker_front));
        // Shows the stored photo in the picker's image view.
        AppUtils.loadImage(activity, imageUrl, profilePicker.imageView);
    }

    //region Locale Change Support
    @Override
    public void attachBaseContext(Context context) {
        // Overrides the locale only on API 26 and above with a stored language; ViewPump wrapping
        // applies either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !SessionHelper.getLanguage(context).equalsIgnoreCase("")) {
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(new Locale(SessionHelper.getLanguage(context)));
            context = context.createConfigurationContext(configuration);
        }
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }
    //...........................................................end of Locale support

    @Override
    public void onProgress(Context context, UploadInfo uploadInfo) {

    }

    @Override
    public void onCancelled(Context context, UploadInfo uploadInfo) {
        // Closes the dialog when the upload is cancelled.
        progressDialog.dismiss();
        Toast.makeText(context, "Canceled", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
        // Dismissed before parsing so every branch closes the dialog.
        progressDialog.dismiss();

        try {
            JSONObject response = new JSONObject(serverResponse.getBodyAsString());
            if (response.has("status")) {

                if (response.get("status").toString().equalsIgnoreCase("success")) {
                    // Only a "success" status, in any letter case, closes the screen and returns
                    // to the previous one.
                    finish();
                } else {
                    // A missing "message" throws and the catch shows the generic message.
                    String message = response.get("message").toString();
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            } else {
                String message = "Images not uploaded Please try later!";
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception exception) {
            String message = "Images not uploaded! Please try later!";
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onError(Context context, UploadInfo uploadInfo, Exception exception) {
        // Any transport failure after the retries ends here.
        progressDialog.dismiss();
        Toast.makeText(context, "Profile pic not updated! Please try later!", Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated; the toolbar shows only the home arrow.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back arrow closes the screen without uploading.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
