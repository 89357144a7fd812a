/*
 * Lets a service provider submit a police-verification document from one screen. onCreate reads
 * the provider id, auth key, existing image URLs, number and expiry date from the launching
 * intent, shows them, and sets up two image-picker fragments. A pick reported back through
 * onImagePicked becomes a multipart upload. The upload callbacks close the progress dialog and
 * report the result. Text fields go through updateDocumentField as separate requests, and the
 * expiry date arrives as a sticky EventBus event that is only received between onStart and onStop.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AppCompatActivity;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.util_fragments.FragmentImagePicker;

import app.registration.documents.listeners.PoliceExpiryDateClickListener;
import app.registration.documents.listeners.PoliceNumberClickListener;
import app.callbacks2.ImagePickerListener;
import app.callbacks2.ResponseCallback;
import app.ui.AppUtils;
import app.network.api.ProviderApi;
import app.minotix.events.DateSelectedEvent;
import zenbenex.provider.endpoints.ApiUrls;
import app.session.SessionHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadStatusDelegate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Screen for the police verification document: front and back images are uploaded one at a time
 * through onImagePicked(), and the number and expiry date are saved field by field through
 * updateDocumentField().
 */
public class UploadPoliceDocumentsActivity extends AppCompatActivity implements UploadStatusDelegate, ImagePickerListener {

    /**
     * Set to this activity in onCreate; uploads and the progress dialog use it, while some toasts
     * and session lookups use appContext, the application context.
     */
    public Activity activity;
    public Context appContext;

    /**
     * Filled from intent extras in onCreate and sent with every upload and field update; they stay
     * null if the launching intent lacks those extras.
     */
    public String serviceProviderId, authKey;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Looked up by fragment id in onCreate; onImagePicked reads each picker's imagePath rather
     * than the path argument it receives.
     */
    public FragmentImagePicker frontImagePicker;
    public FragmentImagePicker backImagePicker;
    /**
     * Only used to show the currently stored images when the screen opens.
     */
    public String frontImageUrl, backImageUrl;
    /**
     * The empty defaults are overwritten in onCreate by intent extras, which can be null, hence
     * the null checks before setting the text views.
     */
    public String number = "", expiryDate = "";

    /**
     * Holds only the most recent dialog: each upload overwrites it, and whichever upload callback
     * runs dismisses the dialog the field holds at that moment.
     */
    public Dialog progressDialog;

    @BindView(R.id.textViewNumber)
    public TextView textViewNumber;

    @BindView(R.id.textViewExpiryDate)
    public TextView textViewExpiryDate;


    @Override
    public String onImagePicked(String path, String imageTag) {
        // A tag matching neither branch leaves imagePath empty, so nothing is uploaded and the
        // user is asked to pick an image; matching ignores case, so "FRONT_IMAGE" still selects
        // the front picker.
        String imagePath = "", imageFor = "";

        if (imageTag.equalsIgnoreCase("front_image")) {
            imagePath = frontImagePicker.imagePath;
            imageFor = "police_verification_front_image";
        } else if (imageTag.equalsIgnoreCase("back_image")) {
            imagePath = backImagePicker.imagePath;
            imageFor = "police_verification_back_image";
        }

        if (!imagePath.equalsIgnoreCase("")) {
            // Every later path dismisses this dialog: the catch below, onCancelled, onCompleted
            // and onError.
            progressDialog = AppUtils.showProgressDialog(activity);
            try {
                String uploadId = UUID.randomUUID().toString();
                // Sets a process-wide system property, so keep-alive is turned off for every HTTP
                // connection in the app, not just this upload.
                System.setProperty("http.keepAlive", "false");
                // A fresh random id per call makes each pick its own upload request.
                MultipartUploadRequest uploader = new MultipartUploadRequest(activity, uploadId, ApiUrls.uploadDocumentImageUrl);

                // Tells the server which side is being sent; the same string is reused as the
                // multipart file field name below.
                uploader.addParameter("image_for_which", imageFor);
                uploader.addParameter("service_provider_id", serviceProviderId);
                uploader.addParameter("device_unique_id", SessionHelper.getDeviceUniqueId(appContext));
                uploader.addParameter("auth_key", authKey);
                uploader.addParameter("app_version", SessionHelper.getAppVersion(appContext));

                // Allows up to two retries before onError is reached.
                uploader.setMaxRetries(2);
                // A compressed copy is uploaded, not the original file at imagePath.
                uploader.addFileToUpload(AppUtils.compressImageToCache(activity, imagePath), imageFor);
                // Routes upload results to this activity's UploadStatusDelegate overrides, so it has
                // to be set before startUpload().
                uploader.setDelegate(this);
                // The upload runs in the background; the outcome arrives later through
                // onCompleted, onError or onCancelled, not here.
                uploader.startUpload();

            } catch (Exception exc) {
                // Reached if building or starting the request throws, so no delegate callback will
                // close the dialog.
                progressDialog.dismiss();
                exc.printStackTrace();
                Toast.makeText(appContext, "Not updated! Please try later!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "Please select image", Toast.LENGTH_SHORT).show();
        }
        // The return value is always null.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_police_documents);
        appContext = getApplicationContext();
        activity = this;

        // ButterKnife locates UploadPoliceDocumentsActivity_ViewBinding to fill toolbar,
        // textViewNumber and textViewExpiryDate; it must follow setContentView so those ids exist
        // in the view tree.
        ButterKnife.bind(this, getWindow().getDecorView());

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        // getSupportActionBar only returns the toolbar-backed bar after setSupportActionBar above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.UploadPoliceDocumentsActivity_Upload));

        // Missing extras come back as null rather than empty strings.
        serviceProviderId = getIntent().getStringExtra("service_provider_id");
        authKey = getIntent().getStringExtra("auth_key");
        frontImageUrl = getIntent().getStringExtra("front_image_url");
        backImageUrl = getIntent().getStringExtra("back_image_url");
        number = getIntent().getStringExtra("number");
        expiryDate = getIntent().getStringExtra("expiry_date");


        // Finds a fragment declared in the layout; a missing id would give null and the field
        // assignments below would throw.
        frontImagePicker = ((FragmentImagePicker) getSupportFragmentManager().findFragmentById(R.id.fragment_image_picker_front));
        // These tags are matched case-insensitively in onImagePicked(); changing one without the other
        // stops that image from uploading.
        frontImagePicker.callbackTag = "front_image";
        frontImagePicker.cropShape = "rectangle";
        // Shows the stored front image inside the picker's own image view.
        AppUtils.loadImage(activity, frontImageUrl, frontImagePicker.imageView);


        backImagePicker = ((FragmentImagePicker) getSupportFragmentManager().findFragmentById(R.id.fragment_image_picker_back));
        backImagePicker.callbackTag = "back_image";
        backImagePicker.cropShape = "rectangle";
        AppUtils.loadImage(activity, backImageUrl, backImagePicker.imageView);


        // Both listeners are given this activity instance.
        textViewExpiryDate.setOnClickListener(new PoliceExpiryDateClickListener(UploadPoliceDocumentsActivity.this));
        textViewNumber.setOnClickListener(new PoliceNumberClickListener(UploadPoliceDocumentsActivity.this));

        // A null extra leaves whatever text the layout provides.
        if (number != null) {
            textViewNumber.setText(number);
        }

        if (expiryDate != null) {
            textViewExpiryDate.setText(expiryDate);
        }
    }


    /**
     * Sends one field per request: device-info parameters plus provider id, auth key and the
     * single column/value pair. A success reply is ignored; only an error message is shown.
     */
    public final void updateDocumentField(String columnName, String value) {
        // The returned map is changed in place by put, so it has to be mutable.
        Map<String, String> params = AppUtils.getDeviceInfoParams(getApplicationContext());
        params.put("service_provider_id", serviceProviderId);
        params.put("auth_key", authKey);
        params.put(columnName, value);
        ProviderApi.updateDocumentDetails(params, getApplicationContext(), new ResponseCallback<String, String>() {
            @Override
            public void onSuccess(String success) {
            }

            @Override
            public void onError(String error) {
                SessionHelper.showMessage(activity, error.toString());
            }
        });
    }


    @Override
    public void attachBaseContext(Context context) {
        // Only on API 26 and above, and only when a language is stored, is the locale overridden;
        // otherwise the context passes through unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !SessionHelper.getLanguage(context).equalsIgnoreCase("")) {
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(new Locale(SessionHelper.getLanguage(context)));
            // createConfigurationContext returns a new context carrying the locale; the original
            // is replaced before wrapping.
            context = context.createConfigurationContext(configuration);
        }
        // ViewPump wrapping is applied in both cases.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }
    //...........................................................end of Locale support

    @Override
    public void onProgress(Context context, UploadInfo uploadInfo) {
    }

    @Override
    public void onCancelled(Context context, UploadInfo uploadInfo) {

        // Closes the dialog opened in onImagePicked when the upload is cancelled.
        progressDialog.dismiss();
        Toast.makeText(context, "Canceled", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
        // Dismissed before parsing so every outcome below closes the dialog.
        progressDialog.dismiss();

        try {
            // A body that is not JSON throws and falls to the catch with a generic message.
            JSONObject response = new JSONObject(serverResponse.getBodyAsString());
            if (response.has("status")) {

                // A status of "success" in any letter case does nothing more and leaves the screen
                // open.
                if (response.get("status").toString().equalsIgnoreCase("success")) {

                } else {
                    // If "message" is absent, get throws and the catch shows the generic message
                    // instead.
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
        // Any transport failure, including after the retries run out, ends here with one generic
        // toast.
        progressDialog.dismiss();
        Toast.makeText(context, "Pic not updated! Please try later!", Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so the toolbar shows only the home arrow.
        return true;
    }

    /**
     * Being sticky, an event posted before registration is delivered when onStart registers; runs
     * on the main thread, so it can update the text view.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDatePickerValueSelected(DateSelectedEvent event) {
        textViewExpiryDate.setText(event.date);
        // The new date is shown first, then saved to the server regardless of the request outcome.
        updateDocumentField("police_verification_expiry_date", event.date);
        // Removing the sticky event stops it being delivered again on the next onStart.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration requires a @Subscribe method, which onDatePickerValueSelected provides;
        // pairing with onStop limits delivery to while the screen is started.
        EventBus.getDefault().register(UploadPoliceDocumentsActivity.this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(UploadPoliceDocumentsActivity.this);
        super.onStop();
    }
}
