/*
 * Passport version of the document screen: front and back image pickers, a number field and an
 * expiry-date field, filled from intent extras in onCreate. A pick reported to onImagePicked
 * becomes a compressed multipart upload, tagged with which side it is. The upload service reports
 * the outcome to onCompleted, onError or onCancelled, and each closes the progress dialog and
 * toasts. Expiry dates come in as sticky DateSelectedEvents while the screen is started, and
 * updateDocumentField saves each one separately. The provider id and auth key from the intent go
 * with every request.
 */
package com.zenbenex.professional.activities.auth.registration.upload_documents;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import app.registration.documents.listeners.PassportNumberClickListener;
import app.registration.documents.listeners.PassportExpiryDateClickListener;
import app.minotix.events.DateSelectedEvent;
import app.callbacks2.ImagePickerListener;
import app.callbacks2.ResponseCallback;
import app.ui.AppUtils;
import app.network.api.ProviderApi;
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

public class UploadPassportActivity extends AppCompatActivity implements UploadStatusDelegate, ImagePickerListener {

    /**
     * context is the application context, used for session values and the failure toast. activity
     * refers to this screen and serves where a window is required: dialogs, image loading and the
     * upload request.
     */
    public Context context;
    public Activity activity;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.textViewNumber)
    public TextView textViewNumber;
    @BindView(R.id.textViewExpiryDate)
    public TextView textViewExpiryDate;

    /**
     * Layout fragments found in onCreate. onImagePicked takes imagePath from the one whose tag it
     * is given.
     */
    public FragmentImagePicker frontImagePicker;
    public FragmentImagePicker backImagePicker;

    /**
     * Set by onImagePicked before an upload starts. Every ending upload callback dismisses it, so
     * those callbacks depend on that earlier assignment.
     */
    public Dialog progressDialog;

    /**
     * Read from the intent in onCreate, and null when not supplied. Both are sent with each upload
     * and each field update.
     */
    public String serviceProviderId;
    public String authKey;
    public String frontImageUrl;
    public String backImageUrl;
    /**
     * onCreate overwrites these with getStringExtra, which returns null for an absent extra. Hence
     * the null checks before setText.
     */
    public String number = "";
    public String expiryDate = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_passport);

        context = getApplicationContext();

        activity = this;

        // Must run before the toolbar and text views are touched, because it is what assigns them.
        ButterKnife.bind(this, getWindow().getDecorView());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        // Valid only after setSupportActionBar. That call also lets the home arrow reach
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.UploadPassportActivity_Upload_Passport));

        {
            Intent myIntent = getIntent();
            serviceProviderId = myIntent.getStringExtra("service_provider_id");
            authKey = myIntent.getStringExtra("auth_key");
            frontImageUrl = myIntent.getStringExtra("front_image_url");
            backImageUrl = myIntent.getStringExtra("back_image_url");
            number = myIntent.getStringExtra("number");
            expiryDate = myIntent.getStringExtra("expiry_date");
        }

        {
            frontImagePicker = (FragmentImagePicker) getSupportFragmentManager().findFragmentById(R.id.fragment_image_picker_front);
            // These tags must match the strings compared in onImagePicked, or a pick ends in "Please
            // select image".
            frontImagePicker.callbackTag = "front_image";
            // Displays the stored image for each side from the URLs in the intent.
            AppUtils.loadImage(activity, frontImageUrl, frontImagePicker.imageView);

            backImagePicker = (FragmentImagePicker) getSupportFragmentManager().findFragmentById(R.id.fragment_image_picker_back);
            backImagePicker.callbackTag = "back_image";
            AppUtils.loadImage(activity, backImageUrl, backImagePicker.imageView);
        }

        textViewExpiryDate.setOnClickListener(new PassportExpiryDateClickListener(this));
        textViewNumber.setOnClickListener(new PassportNumberClickListener(this));

        // With an extra missing, the layout's own text stays instead of null being set.
        if (number != null)
            textViewNumber.setText(number);
        if (expiryDate != null)
            textViewExpiryDate.setText(expiryDate);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Applies a stored language only from API 26 up, and only when it is not empty. A stored
        // "fr" makes new Locale("fr") the locale for resources. The ViewPump wrapping happens
        // either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !SessionHelper.getLanguage(newBase).equalsIgnoreCase("")) {
            Configuration config = newBase.getResources().getConfiguration();
            config.setLocale(new Locale(SessionHelper.getLanguage(newBase)));
            newBase = newBase.createConfigurationContext(config);
        }
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onStart() {
        super.onStart();

        // Because registration lasts only from start to stop, a date posted meanwhile is kept as
        // sticky. It arrives when the screen registers again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onDatePickerValueSelected(final DateSelectedEvent event) {
        textViewExpiryDate.setText(event.date);
        updateDocumentField("passport_expiry_date",event.date);
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onCompleted(Context updContext, UploadInfo uploadInfo, ServerResponse serverResponse) {
        progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(serverResponse.getBodyAsString());
            String responseString = "Images not uploaded Please try later!";
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {

                    return;
                }

                responseString = jsonObject.get("message").toString();
            }else{
                progressDialog.dismiss();
            }

            Toast.makeText(updContext, responseString, Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            progressDialog.dismiss();
            Toast.makeText(updContext, "Images not uploaded! Please try later!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Context updContext, UploadInfo uploadInfo, Exception exc) {
        progressDialog.dismiss();
        Toast.makeText(updContext, "Pic not updated! Please try later!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancelled(Context updContext, UploadInfo uploadInfo) {
        progressDialog.dismiss();
        Toast.makeText(updContext, "Canceled", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProgress(Context updContext, UploadInfo uploadInfo) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The home arrow enabled in onCreate closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public String onImagePicked(String path, String fileTag) {
        String imagePath = "";
        String imageFor = "";

        if (fileTag.equalsIgnoreCase("front_image")) {
            imagePath = frontImagePicker.imagePath;
            imageFor = "passport_front_image";
        } else if (fileTag.equalsIgnoreCase("back_image")) {
            imagePath = backImagePicker.imagePath;
            imageFor = "passport_back_image";
        }

        if (!imagePath.equalsIgnoreCase("")) {
            progressDialog = AppUtils.showProgressDialog(activity);


            try {

                // Each upload gets its own random id in the upload service.
                String uploadId = UUID.randomUUID().toString();

                // Process-wide setting: all later HttpURLConnection use in the app stops keeping
                // connections alive.
                System.setProperty("http.keepAlive", "false");

                MultipartUploadRequest uploadRequest = new MultipartUploadRequest(activity, uploadId, ApiUrls.uploadDocumentImageUrl);

                String deviceUniqueId= SessionHelper.getDeviceUniqueId(context);
                String versionName = SessionHelper.getAppVersion(context);

                uploadRequest.addParameter("image_for_which",imageFor);
                uploadRequest.addParameter("service_provider_id",serviceProviderId);

                uploadRequest.addParameter("device_unique_id",deviceUniqueId);
                uploadRequest.addParameter("auth_key",authKey);
                uploadRequest.addParameter("app_version",versionName);

                // One initial try plus at most two retries before onError.
                uploadRequest.setMaxRetries(2);

                // A compressed cached copy is sent. Its part name is imageFor, matching
                // image_for_which, e.g. "passport_back_image".
                uploadRequest.addFileToUpload(AppUtils.compressImageToCache(activity,imagePath),imageFor);

                // Upload status is reported back to this activity
                uploadRequest.setDelegate(this);

                // Non-blocking; the outcome arrives later through the delegate methods.
                uploadRequest.startUpload();
            } catch (Exception exception) {
                // An exception here means no callback will follow, so the dialog is closed here.
                progressDialog.dismiss();
                exception.printStackTrace();

                Toast.makeText(context, "Not updated! Please try later!", Toast.LENGTH_SHORT).show();
            }

        } else
            Toast.makeText(activity, "Please select image", Toast.LENGTH_SHORT).show();

        // The return value is null in every case.
        return null;
    }

    /**
     * Each call saves one field: device-info parameters, plus provider id and auth key, plus
     * fieldName set to fieldValue. A date event adds "passport_expiry_date". Nothing happens on
     * success; errors are shown to the user.
     */
    public final void updateDocumentField(String fieldName,String fieldValue) {
        Map<String, String> params = AppUtils.getDeviceInfoParams(getApplicationContext());
        params.put("service_provider_id",serviceProviderId);
        params.put("auth_key",authKey);
        params.put(fieldName, fieldValue);

        ProviderApi.updateDocumentDetails(params,getApplicationContext(), new ResponseCallback() {

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onError(Object result) {
                // The callback's error result is handled as a message string.
                String error = (String) result;
                SessionHelper.showMessage(activity, error.toString());
            }
        });
    }
}
