/*
 * Shows the document upload hub of registration: one row per document type, each opening its own
 * flow through a listener given this activity, plus a continue button. onCreate binds views, finds
 * the five option fragments and labels them. onStart reloads the service provider from the server
 * each time the screen becomes visible, showing the progress bar while DocumentLoadCallback
 * handles the reply. Pressing up asks whether to log out instead of simply closing.
 */
package com.zenbenex.professional.activities.auth.registration.upload_documents;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.MaterialDialog;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import app.session.SessionHelper;
import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.util_fragments.FragmentOptionsWithArrow;
import com.zenbenex.professional.models.user.ServiceProvider;
import app.network.api.ProviderApi;
import app.registration.documents.listeners.AadhaarCardClickListener;
import app.registration.documents.listeners.ContinueButtonClickListener;
import app.registration.documents.listeners.DismissDialogCallback;
import app.registration.documents.listeners.DocumentLoadCallback;
import app.registration.documents.listeners.PanCardClickListener;
import app.registration.documents.listeners.PassportClickListener;
import app.registration.documents.listeners.PoliceDocumentsClickListener;
import app.registration.documents.listeners.ProfilePhotosClickListener;
import app.registration.documents.listeners.SplashRedirectDialogCallback;
import app.ui.AppUtils;

import java.util.Locale;
import java.util.Map;

public class UploadDocumentActivity extends AppCompatActivity {

    /**
     * Left public, so the listener and callback classes given this activity have access to these
     * fields.
     */
    public AlertDialog verificationDialog;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    public Activity activity;
    public Context appContext;
    @BindView(R.id.buttonContinue)
    public Button buttonContinue;
    public ServiceProvider serviceProvider;
    @BindView(R.id.linearLayoutProgressBar)
    public LinearLayout linearLayoutProgressBar;
    public String serviceProviderId;
    public FragmentOptionsWithArrow profilePhotoOption;
    public FragmentOptionsWithArrow aadhaarCardOption;
    public FragmentOptionsWithArrow panCardOption;
    public FragmentOptionsWithArrow passportOption;
    public FragmentOptionsWithArrow policeVerificationOption;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_document);
        appContext = getApplicationContext();
        ButterKnife.bind(this, this.getWindow().getDecorView());
        activity = this;
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.UploadDocumentActivity_Upload_Documents));

        // Each fragment must be declared in activity_upload_document under these ids and be a
        // FragmentOptionsWithArrow, or the cast or the following setText fails.
        profilePhotoOption=((FragmentOptionsWithArrow) getSupportFragmentManager().findFragmentById(R.id.fragment_profile_photo));
        profilePhotoOption.fieldItemText.setText(getString(R.string.UploadDocumentActivity_Upload_Profile_Photo));
        aadhaarCardOption=((FragmentOptionsWithArrow) getSupportFragmentManager().findFragmentById(R.id.fragment_adar_card));
        aadhaarCardOption.fieldItemText.setText(getString(R.string.UploadDocumentActivity_Upload_Adar_Card));
        panCardOption=((FragmentOptionsWithArrow) getSupportFragmentManager().findFragmentById(R.id.fragment_pancard));
        panCardOption.fieldItemText.setText(getString(R.string.UploadDocumentActivity_Upload_Pancard));
        passportOption=((FragmentOptionsWithArrow) getSupportFragmentManager().findFragmentById(R.id.fragment_passport));
        passportOption.fieldItemText.setText(getString(R.string.UploadDocumentActivity_Upload_Passport));
        policeVerificationOption=((FragmentOptionsWithArrow) getSupportFragmentManager().findFragmentById(R.id.fragment_police_verification));
        policeVerificationOption.fieldItemText.setText(getString(R.string.UploadDocumentActivity_Upload_Police_Verification));



        // Each row gets the touch ripple before its click listener. The listener receives this
        // activity so it can reach the ids and fields held here.
        AppUtils.addRipple(profilePhotoOption.outerLayout);
        profilePhotoOption.outerLayout.setOnClickListener(new ProfilePhotosClickListener(this));

        AppUtils.addRipple(aadhaarCardOption.outerLayout);
        aadhaarCardOption.outerLayout.setOnClickListener(new AadhaarCardClickListener(this));

        AppUtils.addRipple(panCardOption.outerLayout);
        panCardOption.outerLayout.setOnClickListener(new PanCardClickListener(this));

        AppUtils.addRipple(passportOption.outerLayout);
        passportOption.outerLayout.setOnClickListener(new PassportClickListener(this));

        AppUtils.addRipple(policeVerificationOption.outerLayout);
        policeVerificationOption.outerLayout.setOnClickListener(new PoliceDocumentsClickListener(this));


        // Given this activity like the row listeners, so it works from the same state.
        buttonContinue.setOnClickListener(new ContinueButtonClickListener(this));
    }


    @Override
    public void attachBaseContext(Context newBase) {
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
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button shows a confirmation instead of finishing. The positive choice goes to
        // SplashRedirectDialogCallback and the negative to DismissDialogCallback, each given this
        // activity. The title and positive button use the same string.
        if (item.getItemId()==android.R.id.home) {

                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title(getString(R.string.UploadDocumentActivity_logout_ask));
                builder.positiveText(getString(R.string.UploadDocumentActivity_logout_ask));
                builder.negativeText(getString(R.string.UploadDocumentActivity_Cancel));
                builder.onPositive(new SplashRedirectDialogCallback(this));
                builder.onNegative(new DismissDialogCallback(this));
                builder.show();

                // Returning true consumes the event, so the default up navigation never runs.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read in onStart, not onCreate, so the provider is fetched again each time the screen
        // returns to view, for example after a document screen finishes.
        serviceProviderId = getIntent().getStringExtra("service_provider_id");
        // Shown before the request starts; nothing in this method hides it again.
        linearLayoutProgressBar.setVisibility(View.VISIBLE);
        // Device info fields plus the provider id; no auth key is added for this call.
        Map<String, String> params = AppUtils.getDeviceInfoParams(activity);
        params.put("service_provider_id",serviceProviderId);
        ProviderApi.getServiceProvider(params, appContext, new DocumentLoadCallback(this));
    }
}
