/*
 * Shows four identity documents (PAN card, Aadhaar card, passport and police verification) for the
 * service provider cached in the session; no network call is made. Each block finds a
 * FragmentDocumentViewer that is declared in the layout and sets its title. It then loads the
 * front and back images through AppUtils.loadImage and fills the number and expiry lines. The four
 * blocks repeat the same steps and share only the ServiceProvider read once near the start of
 * onCreate.
 */
package com.zenbenex.professional.activities.profile;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AppCompatActivity;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.util_fragments.FragmentDocumentViewer;
import com.zenbenex.professional.models.user.ServiceProvider;

import app.session.SessionHelper;
import app.ui.AppUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

public class GstPanBankDetailsActivity extends AppCompatActivity {


    /**
     * Each of these fields is filled in onCreate by looking up a fragment that the layout already
     * declares; none is created here.
     */
    public FragmentDocumentViewer panCardFragment;
    public FragmentDocumentViewer aadharCardFragment;
    public FragmentDocumentViewer passportFragment;
    public FragmentDocumentViewer policeVerificationFragment;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;



    public Context context;
    public Activity activity;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gst_pan_bank_details);

        this.context = getApplicationContext();
        this.activity = this;


        // Only the toolbar is bound; the document views live inside the fragments and are reached
        // through their public fields.
        ButterKnife.bind(this, getWindow().getDecorView());

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.GstPanBankDetailsActivity_Documents));

        AppUtils.applyToolbarFont(this.context, toolbar);

        // Read once from the session; every block below calls getUser_documents() on it, so the
        // stored provider must carry a documents object.
        ServiceProvider data = SessionHelper.getServiceProvider(activity);



        // findFragmentById finds the fragment because the layout inflated by setContentView
        // declares it. The cast expects that entry to be a FragmentDocumentViewer, and its title,
        // image and text fields must already be set when this line runs.
        panCardFragment = (FragmentDocumentViewer) getSupportFragmentManager().findFragmentById(R.id.fragment_pan_card);
        panCardFragment.textViewTitle.setText(getString(R.string.GstPanBankDetailsActivity_Pancard_Details));
        AppUtils.loadImage(GstPanBankDetailsActivity.this, data.getUser_documents().getPancard_front_url(), panCardFragment.squareImageFront);
        AppUtils.loadImage(GstPanBankDetailsActivity.this,  data.getUser_documents().getPancard_back_url(), panCardFragment.squareImageBack);
        // TextUtils.isEmpty is true for both null and "", so a missing number shows only the
        // label. Otherwise the number is appended straight after the label, with no separator
        // added here.
        if(!TextUtils.isEmpty(data.getUser_documents().getPancard_number())){
            panCardFragment.textValueNumber.setText( getString(R.string.GstPanBankDetailsActivity_Number) + data.getUser_documents().getPancard_number());
        }else{
            panCardFragment.textValueNumber.setText( getString(R.string.GstPanBankDetailsActivity_Number));
        }
        // The expiry line follows the same rule: the label alone when no date is stored, or the
        // label followed by the stored date.
        if(!TextUtils.isEmpty(data.getUser_documents().getPancard_expiry_date())){
            panCardFragment.textValueExpiryDate.setText( getString(R.string.GstPanBankDetailsActivity_expired) + data.getUser_documents().getPancard_expiry_date());
        }else{
            panCardFragment.textValueExpiryDate.setText( getString(R.string.GstPanBankDetailsActivity_expired));
        }



        // Repeats the PAN steps for the Aadhaar fragment, with its own image, number and expiry
        // getters.
        aadharCardFragment = (FragmentDocumentViewer) getSupportFragmentManager().findFragmentById(R.id.fragment_adhar_card);
        aadharCardFragment.textViewTitle.setText(getString(R.string.GstPanBankDetailsActivity_Aadhar_Details));
        AppUtils.loadImage(GstPanBankDetailsActivity.this, data.getUser_documents().getAadhaar_card_front_url(), aadharCardFragment.squareImageFront);
        AppUtils.loadImage(GstPanBankDetailsActivity.this, data.getUser_documents().getAadhaar_card_back_url(), aadharCardFragment.squareImageBack);
        if(!TextUtils.isEmpty(data.getUser_documents().getAadhar_card_number())){
            aadharCardFragment.textValueNumber.setText( getString(R.string.GstPanBankDetailsActivity_Number)+ data.getUser_documents().getAadhar_card_number());
        }else{
            aadharCardFragment.textValueNumber.setText( getString(R.string.GstPanBankDetailsActivity_Number));
        }
        if(!TextUtils.isEmpty(data.getUser_documents().getAdhar_card_expiry_date())){
            aadharCardFragment.textValueExpiryDate.setText( getString(R.string.GstPanBankDetailsActivity_expired) + data.getUser_documents().getAdhar_card_expiry_date());
        }else{
            aadharCardFragment.textValueExpiryDate.setText( getString(R.string.GstPanBankDetailsActivity_expired));
        }


        // Repeats the same steps for the passport fragment.
        passportFragment = (FragmentDocumentViewer) getSupportFragmentManager().findFragmentById(R.id.fragment_passport);
        passportFragment.textViewTitle.setText(getString(R.string.GstPanBankDetailsActivity_Pasport_Details));
        AppUtils.loadImage(GstPanBankDetailsActivity.this,data.getUser_documents().getPassport_front_url(), passportFragment.squareImageFront);
        AppUtils.loadImage(GstPanBankDetailsActivity.this,data.getUser_documents().getPassport_back_url(), passportFragment.squareImageBack);
        if(!TextUtils.isEmpty(data.getUser_documents().getPassport_number())){
            passportFragment.textValueNumber.setText( getString(R.string.GstPanBankDetailsActivity_Number)+ data.getUser_documents().getPassport_number());
        }else{
            passportFragment.textValueNumber.setText( getString(R.string.GstPanBankDetailsActivity_Number));
        }
        if(!TextUtils.isEmpty(data.getUser_documents().getPassport_expiry_date())){
            passportFragment.textValueExpiryDate.setText( getString(R.string.GstPanBankDetailsActivity_expired)+ data.getUser_documents().getPassport_expiry_date());
        }else{
            passportFragment.textValueExpiryDate.setText( getString(R.string.GstPanBankDetailsActivity_expired));
        }



        // Police verification block, following the same pattern.
        policeVerificationFragment = (FragmentDocumentViewer) getSupportFragmentManager().findFragmentById(R.id.fragment_police_verification);
        policeVerificationFragment.textViewTitle.setText( getString(R.string.GstPanBankDetailsActivity_Police_Verification_Details));
        AppUtils.loadImage(GstPanBankDetailsActivity.this,data.getUser_documents().getPolice_verification_front_url(), policeVerificationFragment.squareImageFront);
        AppUtils.loadImage(GstPanBankDetailsActivity.this, data.getUser_documents().getPolice_verification_back_url(), policeVerificationFragment.squareImageBack);
        // Each of the four blocks sets both text lines on every path, so no fragment keeps the
        // default text from its layout.
        if(!TextUtils.isEmpty(data.getUser_documents().getPolice_verification_number())){
            policeVerificationFragment.textValueNumber.setText( getString(R.string.GstPanBankDetailsActivity_Number) + data.getUser_documents().getPolice_verification_number());
        }else{
            policeVerificationFragment.textValueNumber.setText( getString(R.string.GstPanBankDetailsActivity_Number));
        }

        if(!TextUtils.isEmpty(data.getUser_documents().getPolice_verification_expiry_date())){
            policeVerificationFragment.textValueExpiryDate.setText( getString(R.string.GstPanBankDetailsActivity_expired) + data.getUser_documents().getPolice_verification_expiry_date());
        }else{
            policeVerificationFragment.textValueExpiryDate.setText( getString(R.string.GstPanBankDetailsActivity_expired));
        }





    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Apply the saved app language before wrapping the base context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // Same locale rule as the other screens: the saved language applies only on Android O
            // and later and only when it is non-empty; otherwise the plain ViewPump wrap below
            // runs.
            if(!SessionHelper.getLanguage(newBase).equalsIgnoreCase("") ) {
                Configuration overrideConfiguration = newBase.getResources().getConfiguration();
                overrideConfiguration.setLocale(new Locale(SessionHelper.getLanguage(newBase)));
                Context context = newBase.createConfigurationContext(overrideConfiguration);
                super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
                return;
            }

        }
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items are inflated; only the up arrow is handled.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes this activity; any other item falls through to the default
        // handling.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



}
