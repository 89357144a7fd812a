/*
 * Shows the stored profile image in an embedded FragmentImagePicker and uploads a newly picked
 * file with a MultipartUploadRequest that carries session credentials. The request reports to this
 * activity as its delegate. Each final outcome (cancel, completion or error) dismisses the
 * progress dialog opened in onImagePicked. Only a "success" status in the response JSON finishes
 * the screen, stores the new image URL in the session and posts a ProfileImageEvent on EventBus.
 */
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

import androidx.appcompat.app.AppCompatActivity;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.util_fragments.FragmentImagePicker;

import app.callbacks2.ImagePickerListener;
import app.ui.AppUtils;
import app.session.SessionHelper;
import com.zenbenex.professional.models.user.ServiceProvider;
import zenbenex.provider.endpoints.ApiUrls;
import app.model.holder.ProfileImageEvent;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;
import java.util.UUID;

import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadStatusDelegate;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

/**
 * Uploads a new profile picture. The onProgress, onCancelled, onCompleted and onError overrides
 * belong to UploadStatusDelegate. onImagePicked starts the upload.
 */
public class ChooseYourProfilePictureActivity extends AppCompatActivity implements UploadStatusDelegate, ImagePickerListener {

    public Activity activity;
    public Context appContext;

    /**
     * Looked up in onCreate from the layout; onImagePicked reads its imagePath field, so it must
     * be present.
     */
    public FragmentImagePicker imagePicker;

    /**
     * Opened in onImagePicked. onCancelled, onCompleted and onError dismiss it without a null
     * check; this holds because setDelegate is only called inside onImagePicked, after the dialog
     * is assigned.
     */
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
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.ChooseYourProfilePictureActivity_title));
        AppUtils.applyToolbarFont(this.appContext, toolbar);

        // The picker fragment comes from the layout, so it exists once setContentView returns. Its
        // imageView is then filled from the session's current image URL.
        imagePicker = (FragmentImagePicker) getSupportFragmentManager().findFragmentById(R.id.fragment_image_picker_front);
        AppUtils.loadImage(this.activity,SessionHelper.getServiceProvider(appContext).getImage_url(),imagePicker.imageView);
    }

    @Override
    public void attachBaseContext(Context base) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !SessionHelper.getLanguage(base).equalsIgnoreCase("")) {
            Configuration configuration = base.getResources().getConfiguration();
            configuration.setLocale(new Locale(SessionHelper.getLanguage(base)));
            base = base.createConfigurationContext(configuration);
        }
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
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
    public String onImagePicked(String path, String tag) {
        // The dialog opens before anything can fail, so the catch below always has a dialog to
        // dismiss.
        this.progressDialog = AppUtils.showProgressDialog(this.activity);
        // Uses the fragment's imagePath field, not the path argument.
        String imagePath = this.imagePicker.imagePath;

        try {
            // A random UUID gives each pick its own upload id within the upload service.
            String uploadId = UUID.randomUUID().toString();
            // This is a JVM system property, so keep-alive is turned off for the whole process,
            // not only for this request.
            System.setProperty("http.keepAlive", "false");
            MultipartUploadRequest uploadRequest = new MultipartUploadRequest(this.activity, uploadId, ApiUrls.saveAndUpdateProfileImageUrl);
            // The session lookups sit inside the try, so a missing stored provider ends in the
            // catch rather than crashing.
            uploadRequest.addParameter("service_provider_id", SessionHelper.getServiceProvider(appContext).getId());
            uploadRequest.addParameter("device_unique_id", SessionHelper.getDeviceUniqueId(appContext));
            uploadRequest.addParameter("app_version", SessionHelper.getAppVersion(appContext));
            uploadRequest.addParameter("auth_key", SessionHelper.getServiceProvider(appContext).getAuth_key());
            // Two retries allow up to three attempts before onError is called.
            uploadRequest.setMaxRetries(2);
            // With no path, the request still goes out, carrying only the form parameters.
            if (imagePath != null) {
                // A compressed cache copy is sent as the "image" part instead of the original
                // file.
                uploadRequest.addFileToUpload(AppUtils.compressImageToCache(activity, imagePath), "image");
            }
            // This is set before startUpload() is called.
            uploadRequest.setDelegate(this);
            uploadRequest.startUpload();
        } catch (Exception e) {
            // Any failure while building or starting the request, such as an unreadable file,
            // closes the dialog and shows the not-uploaded message.
            e.printStackTrace();
            progressDialog.dismiss();
            Toast.makeText(appContext, getString(R.string.ChooseYourProfilePictureActivity_not_uploaded), Toast.LENGTH_SHORT).show();
        }
        // The return value is always null.
        return null;
    }

    /**
     * Progress is ignored; the dialog stays up until a final callback.
     */
    @Override
    public void onProgress(Context context, UploadInfo uploadInfo) {
    }

    @Override
    public void onCancelled(Context context, UploadInfo uploadInfo) {
        progressDialog.dismiss();
        Toast.makeText(context, getString(R.string.ChooseYourProfilePictureActivity_Canceled), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
        this.progressDialog.dismiss();
        // This default message covers a response that has no "status" key.
        String message = getString(R.string.ChooseYourProfilePictureActivity_not_uploaded);
        try {
            // A non-JSON body, a success without "image_url", or a failure without "message"
            // throws into the catch, which shows the default message.
            JSONObject json = new JSONObject(serverResponse.getBodyAsString());
            if (json.has("status")) {
                // The comparison ignores case, so "Success" also counts. A body such as
                // {"status":"failed","message":"Too large"} instead toasts "Too large".
                if (json.get("status").toString().equalsIgnoreCase("success")) {
                    // finish only schedules the close, so the session update and the event below
                    // still run.
                    finish();
                    ServiceProvider provider = SessionHelper.getServiceProvider(activity);
                    provider.setImage_url(json.get("image_url").toString());
                    SessionHelper.saveServiceProvider(activity, provider);
                    // Posting the new URL lets any EventBus subscriber update its image without
                    // rereading the session.
                    EventBus.getDefault().post(new ProfileImageEvent(json.get("image_url").toString()));
                    return;
                }
                message = json.get("message").toString();
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, getString(R.string.ChooseYourProfilePictureActivity_not_uploaded), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Context context, UploadInfo uploadInfo, Exception exc) {
        // After the retries are used up, the dialog closes and the generic not-uploaded message
        // appears.
        this.progressDialog.dismiss();
        Toast.makeText(context, getString(R.string.ChooseYourProfilePictureActivity_not_uploaded), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
