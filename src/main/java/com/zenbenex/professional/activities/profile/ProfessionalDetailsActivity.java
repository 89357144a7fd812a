/*
 * Edits one education entry for the provider: institute name, skills, qualification, and start and
 * end years. If the screen is opened with a qualification_position extra, it reads that entry from
 * the session provider and pre-fills the two text fields. Without the extra, the fields and
 * qualification stay empty. Two POST requests load the year and qualification choices, each with
 * its own callback that holds this activity. Submit goes to ProfessionalDetailsClickListener,
 * which receives the same activity.
 */
package com.zenbenex.professional.activities.profile;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Request;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AppCompatActivity;

import com.zenbenex.professional.R;
import com.zenbenex.professional.models.generic.IdName;
import com.zenbenex.professional.models.user.ServiceProviderQualifications;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import app.session.SessionHelper;
import app.profile.callbacks.ProfessionalYearsCallback;
import app.profile.callbacks.ProfessionalQualificationsCallback;
import app.profile.callbacks.ProfessionalDetailsClickListener;
import app.network.requests2.IdNameSetListener;
import app.network.requests2.ErrorDisplayListener;
import app.network.requests2.CommonParamsLoadRequest;
import app.network.requests2.CommonParamsRequest;
import app.network.requests2.IdNameResponseListener;
import app.network.requests2.InternetErrorListener;
import app.ui.AppUtils;
import zenbenex.provider.endpoints.ApiUrls;

import java.util.ArrayList;
import java.util.Locale;

public class ProfessionalDetailsActivity extends AppCompatActivity {


        /**
         * The index arrives as a string and is parsed only in onCreate; it stays null when the
         * extra is absent.
         */
        public String qualificationPosition;
    /**
     * Holds the session entry at qualificationPosition, or null when no position was passed. The
     * local variable in onCreate shadows this field, which is why it is assigned explicitly.
     */
    public ServiceProviderQualifications qualification;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.spinnerStartingYear)
    public SearchableSpinner spinnerStartingYear;
    @BindView(R.id.spinnerEndingYear)
    public SearchableSpinner spinnerEndingYear;
    @BindView(R.id.spinnerQualifications)
    public SearchableSpinner spinnerQualifications;
    @BindView(R.id.editTextSkills)
    public EditText editTextSkills;
    @BindView(R.id.editTextInstituteName)
    public EditText editTextInstituteName;
    @BindView(R.id.buttonSubmit)
    public Button buttonSubmit;
    public Context context;
    public Activity activity;

    /**
     * Both lists start empty and are not filled within this class.
     */
    public ArrayList<IdName> qualificationList = new ArrayList<>();
    public ArrayList<IdName> yearList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_professional_details);

        this.context = getApplicationContext();

        ButterKnife.bind(this, getWindow().getDecorView());

        // Set before the requests below, which take activity both as a request argument and as the
        // queue context.
        this.activity = this;

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.ProfessionalDetailsActivity_title));

        AppUtils.applyToolbarFont(this.context, toolbar);

        if (getIntent().hasExtra("qualification_position")) {

            this.qualificationPosition = getIntent().getStringExtra("qualification_position");

            // For example, the extra "1" selects the second element of getUser_qualifications(). A
            // non-numeric value throws NumberFormatException, and an index past the end of the
            // array throws ArrayIndexOutOfBoundsException, so callers must pass a valid index as a
            // string.
            ServiceProviderQualifications qualification = SessionHelper.getServiceProvider(context).getUser_qualifications()[Integer.parseInt(qualificationPosition)];
            this.qualification = qualification;

            // Only the two text fields are pre-filled here; the spinners get no choices until the
            // requests below answer.
            editTextInstituteName.setText(qualification.getInstitution_name());
            editTextSkills.setText(qualification.getSkills());


        }


        final ProfessionalYearsCallback yearsCallback = new ProfessionalYearsCallback(this);
        // The two loads are queued independently and may finish in either order. The years use a
        // load request with an error-display listener; the qualifications use a common-params
        // request with an internet-error listener.
        AppUtils.enqueueWithRetry(new CommonParamsLoadRequest(Request.Method.POST, ApiUrls.getQualificationYearsUrl, new IdNameSetListener(yearsCallback), new ErrorDisplayListener(yearsCallback), activity), activity);

        final ProfessionalQualificationsCallback qualificationsCallback = new ProfessionalQualificationsCallback(this);
        AppUtils.enqueueWithRetry(new CommonParamsRequest(Request.Method.POST, ApiUrls.getQualificationsUrl, new IdNameResponseListener(qualificationsCallback), new InternetErrorListener(qualificationsCallback), activity), activity);


        // The listener gets this activity, so it can read the spinners, text fields and
        // qualification state at click time.
        buttonSubmit.setOnClickListener(new ProfessionalDetailsClickListener(this));


    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Apply the saved app language before wrapping the base context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // The saved language applies only on Android O and later and only when it is
            // non-empty; otherwise the plain ViewPump wrap below runs.
            if(!SessionHelper.getLanguage(newBase).equalsIgnoreCase("") ) {
                Configuration overrideConfiguration = newBase.getResources().getConfiguration();
                overrideConfiguration.setLocale(new Locale(SessionHelper.getLanguage(newBase)));
                Context context = newBase.createConfigurationContext(overrideConfiguration);
                super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(context));
                return;
            }

        }
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes the screen without submitting anything.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
