/*
 * Lets a service provider supply Aadhaar card details: front and back images, a number and an
 * expiry date. onCreate reads the provider id, auth key and current values from the launching
 * intent, shows them, and tags two image picker fragments. When a picker reports an image,
 * onImagePicked sends it as a multipart upload, and the UploadStatusDelegate callbacks close the
 * progress dialog and report the outcome. A date chosen elsewhere arrives as a sticky
 * DateSelectedEvent while the activity is started and is saved at once through submitField.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import app.session.SessionHelper;
import com.zenbenex.professional.R;
import app.minotix.events.DateSelectedEvent;
import com.zenbenex.professional.activities.util_fragments.FragmentImagePicker;
import app.callbacks2.ImagePickerListener;
import app.callbacks2.ResponseCallback;
import zenbenex.provider.endpoints.ApiUrls;
import app.network.api.ProviderApi;
import app.registration.documents.listeners.AadhaarExpiryDateClickListener;
import app.registration.documents.listeners.AadhaarNumberClickListener;
import app.ui.AppUtils;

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

public class UploadAadhaarCardActivity extends AppCompatActivity implements UploadStatusDelegate, ImagePickerListener {

    /**
     * Credentials and existing values come from the intent extras in onCreate and are sent with
     * every upload and field update.
     */
    public String authKey;
    public String serviceProviderId;
    public String frontImageUrl;
    public String backImageUrl;
    public String aadhaarNumber = "";
    public String expiryDate = "";
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Set only when an upload starts; the upload callbacks dismiss it, so they rely on
     * onImagePicked having run first.
     */
    public Dialog progressDialog;
    public Activity activity;
    public Context appContext;
    public FragmentImagePicker frontImagePicker, backImagePicker;
    @BindView(R.id.textViewExpiryDate)
    public TextView textViewExpiryDate;
    @BindView(R.id.textViewNumber)
    public TextView textViewNumber;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_aadhaar_card);
        appContext = getApplicationContext();
        activity = this;
        ButterKnife.bind(this, this.getWindow().getDecorView());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.UploadAadhaarCardActivity_Upload_Aadhaar_Card));
        // getStringExtra returns null for a missing key, which is why the number and expiry date
        // are null-checked before display.
        serviceProviderId = getIntent().getStringExtra("service_provider_id");
        authKey = getIntent().getStringExtra("auth_key");
        frontImageUrl = getIntent().getStringExtra("front_image_url");
        backImageUrl = getIntent().getStringExtra("back_image_url");
        aadhaarNumber = getIntent().getStringExtra("number");
        expiryDate = getIntent().getStringExtra("expiry_date");
        frontImagePicker = (FragmentImagePicker) getSupportFragmentManager().findFragmentById(R.id.fragment_image_picker_front);
        // The tag values must match the strings tested in onImagePicked, or picking an image uploads
        // nothing.
        frontImagePicker.callbackTag = "front_image";
        // Shows the image already on file, if any, inside each picker.
        AppUtils.loadImage(activity, frontImageUrl, frontImagePicker.imageView);
        backImagePicker = (FragmentImagePicker) getSupportFragmentManager().findFragmentById(R.id.fragment_image_picker_back);
        backImagePicker.callbackTag = "back_image";
        AppUtils.loadImage(activity, backImageUrl, backImagePicker.imageView);
        textViewExpiryDate.setOnClickListener(new AadhaarExpiryDateClickListener(this));
        textViewNumber.setOnClickListener(new AadhaarNumberClickListener(this));
        if(aadhaarNumber!=null)
        {
            textViewNumber.setText(aadhaarNumber);
        }
        if(expiryDate!=null)
        {
            textViewExpiryDate.setText(expiryDate);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // From Android O on, a stored language code replaces the locale of the context before the
        // activity attaches to it; an empty code keeps the system locale. The context is always
        // wrapped by ViewPump.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!SessionHelper.getLanguage(newBase).equalsIgnoreCase("")) {
                Configuration configuration = newBase.getResources().getConfiguration();
                configuration.setLocale(new Locale(SessionHelper.getLanguage(newBase)));
                newBase = newBase.createConfigurationContext(configuration);
            }
        }
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public String onImagePicked(String path, String image_for_which) {
        String image_path = "";
        String param_for_image_for_which = "";
        if (image_for_which.equalsIgnoreCase("front_image")) {
            image_path = frontImagePicker.imagePath;
            param_for_image_for_which = "aadhaar_card_front_image";
        }
        else if (image_for_which.equalsIgnoreCase("back_image")) {
            image_path = backImagePicker.imagePath;
            param_for_image_for_which = "aadhaar_card_back_image";
        }
        // An unknown tag leaves the path empty, so it is handled the same as no image chosen.
        if (!image_path.equalsIgnoreCase("")) {
            progressDialog = AppUtils.showProgressDialog(activity);
            try {
                String url = ApiUrls.uploadDocumentImageUrl;
                // A fresh random id per request keeps each upload distinct to the upload service.
                String uploadId = UUID.randomUUID().toString();
                // This sets a JVM-wide system property, so it affects other HTTP connections in
                // the process, not only this request.
                System.setProperty("http.keepAlive", "false");
                MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest(activity, uploadId, url);

                multipartUploadRequest.addParameter("image_for_which", param_for_image_for_which);

                multipartUploadRequest.addParameter("service_provider_id", serviceProviderId);

                multipartUploadRequest.addParameter("device_unique_id", SessionHelper.getDeviceUniqueId(appContext));

                multipartUploadRequest.addParameter("auth_key", authKey);

                multipartUploadRequest.addParameter("app_version", SessionHelper.getAppVersion(appContext));

                multipartUploadRequest.setMaxRetries(2);
                // Uploads a compressed copy made in the cache, under the same form field name sent
                // as image_for_which.
                multipartUploadRequest.addFileToUpload(AppUtils.compressImageToCache(activity, image_path), param_for_image_for_which);
                // Results come back to this activity's onCompleted, onError or onCancelled.
                multipartUploadRequest.setDelegate(this);
                multipartUploadRequest.startUpload();
            } catch (Exception e) {
                e.printStackTrace();
                progressDialog.dismiss();
                Toast.makeText(appContext, "Not updated! Please try later!", Toast.LENGTH_SHORT).show();
            }
        } else
            Toast.makeText(activity, "Please select image", Toast.LENGTH_SHORT).show();
        return null;
    }

    @Override
    public void onProgress(Context context, UploadInfo uploadInfo) {

    }

    @Override
    public void onCancelled(Context context, UploadInfo uploadInfo) {
        progressDialog.dismiss();
        Toast.makeText(context, "Canceled", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
        // A body with status "success" ends silently. Any other status shows the server's message,
        // and a body without status shows the generic text. A body that is not JSON, or a failed
        // status without message, falls to the catch. Example:
        // {"status":"error","message":"Invalid"} shows "Invalid".
        progressDialog.dismiss();
        try {
            String string = serverResponse.getBodyAsString();
            JSONObject jsonObject = new JSONObject(string);
            String err_msg = "Images not uploaded Please try later!";
            if (jsonObject.has("status")) {
                if (!jsonObject.get("status").toString().equalsIgnoreCase("success"))
                {
                    err_msg = jsonObject.get("message").toString();
                }
                else
                {
                    return;
                }
            }
            Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e)
        {
            String err_msg = "Images not uploaded! Please try later!";
            Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Context context, UploadInfo uploadInfo, Exception exception) {
        progressDialog.dismiss();
        Toast.makeText(context, "Pic not updated! Please try later!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onDatePickerValueSelected(DateSelectedEvent event)
    {
        textViewExpiryDate.setText(event.date);
        // Saved to the server as soon as it is picked, under the server's field name.
        submitField("adhar_card_expiry_date",event.date);
        EventBus.getDefault().removeStickyEvent(event);
    }

    public final void submitField(String key, String value)
    {
        // Starts from the device info fields and adds the credentials. The given key is put last,
        // so it replaces any entry with the same name.
        Map<String, String> params = AppUtils.getDeviceInfoParams(getApplicationContext());
        params.put("service_provider_id",serviceProviderId);
        params.put("auth_key",authKey);
        params.put(key,value);
        // Success needs no action because the new value is already on screen; errors are shown as
        // a message.
        ProviderApi.updateDocumentDetails(params, getApplicationContext(), new ResponseCallback() {
            @Override
            public void onSuccess(Object message) {
            }

            @Override
            public void onError(Object errorResponse) {
                SessionHelper.showMessage(activity,errorResponse.toString());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so date events posted while stopped wait as
        // sticky events until the activity is visible again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

}
