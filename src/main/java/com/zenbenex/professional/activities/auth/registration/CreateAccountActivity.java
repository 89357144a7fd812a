/*
 * Collects a provider's account details on one screen: name, email, password, gender, state and
 * city, an emergency contact and health declarations. It also shows the mobile number held on
 * ApplicationClass. onCreate binds the views, sets up the toolbar and starts loading states
 * through SessionHelper with a callback holding this activity. It gives the gender radios and the
 * create button their listener objects. It then builds the terms sentence, making each occurrence
 * of the terms and privacy link texts a clickable span. State and city lists and their selected
 * indexes sit in public fields that start empty and at zero.
 */
package com.zenbenex.professional.activities.auth.registration;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbenex.professional.R;
import com.zenbenex.professional.extra_classes.ApplicationClass;
import com.zenbenex.professional.models.business_categories.BusinessCategory;
import com.zenbenex.professional.models.generic.IdName;
import com.zenbenex.professional.models.generic.TextURL;
import com.zenbenex.professional.models.states_data.States_data;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import app.ui.registration.listeners.CreateAccountClickListener;
import app.ui.registration.listeners.FemaleRadioListener;
import app.ui.registration.listeners.MaleRadioListener;
import app.ui.registration.listeners.OtherRadioListener;
import app.ui.registration.listeners.StatesLoadCallback;
import app.ui.registration.listeners.TextUrlSelectListener;
import app.ui.AppUtils;
import app.ui.UrlClickableSpan;

import app.session.SessionHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Locale;

public class CreateAccountActivity extends AppCompatActivity {

    public Context appContext;
    public Activity activity;
    public ApplicationClass applicationClass;
    public String mobileNumber;
    public ArrayList<BusinessCategory> mainCategories = new ArrayList<>();
    /**
     * Unchecks all three gender radio buttons together. The fields are filled by binding in
     * onCreate, so calling this before then dereferences null views.
     */
    public static void clearGenderSelection(CreateAccountActivity createAccountActivity) {
        createAccountActivity.radioButtonMale.setChecked(false);
        createAccountActivity.radioButtonFemale.setChecked(false);
        createAccountActivity.radioButtonOther.setChecked(false);
    }

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.radioButtonMale)
    public RadioButton radioButtonMale;
    @BindView(R.id.radioButtonFemale)
    public RadioButton radioButtonFemale;
    @BindView(R.id.radioButtonOther)
    public RadioButton radioButtonOther;
    @BindView(R.id.editTextFirstName)
    public EditText editTextFirstName;
    @BindView(R.id.editTextLastName)
    public EditText editTextLastName;
    @BindView(R.id.editTextEmailAddress)
    public EditText editTextEmailAddress;
    @BindView(R.id.editTextPassword)
    public EditText editTextPassword;
    @BindView(R.id.buttonCreateNewAccount)
    public Button buttonCreateNewAccount;
    @BindView(R.id.textViewMobile)
    public TextView textViewMobile;
    @BindView(R.id.spinnerStateDropDown)
    public SearchableSpinner spinnerStateDropDown;
    @BindView(R.id.spinnerCityDropDown)
    public SearchableSpinner spinnerCityDropDown;
    @BindView(R.id.editTextEmergencyPersonName)
    public EditText editTextEmergencyPersonName;
    @BindView(R.id.editTextEmergencyPersonRelationShip)
    public EditText editTextEmergencyPersonRelationShip;
    @BindView(R.id.editTextEmergencyContactMobile)
    public EditText editTextEmergencyContactMobile;
    @BindView(R.id.checkBoxCovid)
    public CheckBox checkBoxCovid;
    @BindView(R.id.checkBoxSTD)
    public CheckBox checkBoxSTD;
    @BindView(R.id.checkBoxTuberculosis)
    public CheckBox checkBoxTuberculosis;
    @BindView(R.id.editTextAnyOtherDiseases)
    public EditText editTextAnyOtherDiseases;
    @BindView(R.id.checkBoxFitToWork)
    public CheckBox checkBoxFitToWork;
    @BindView(R.id.checkBoxHavePPEKit)
    public CheckBox checkBoxHavePPEKit;
    @BindView(R.id.textViewTermAndCondition)
    public TextView textViewTermAndCondition;
//--------------state variables-----------------
    public int selectedStateIndex = 0;
    /**
     * Emptied again in onCreate just before the states are requested.
     */
    public ArrayList<String> stateNames = new ArrayList<>();
    public ArrayList<States_data> statesData = new ArrayList<>();
//----------------city variables--------------
    public int selectedCityIndex = 0;
    public ArrayList<String> cityNames = new ArrayList<>();
    public ArrayList<IdName> cities = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account);
        appContext = getApplicationContext();
        activity = this;
        // The cast throws ClassCastException unless the application context is an ApplicationClass
        // instance.
        applicationClass = (ApplicationClass) appContext;
        ButterKnife.bind(this, getWindow().getDecorView());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.CreateAccountActivity_Create_Account));
        AppUtils.applyToolbarFont(appContext, toolbar);

        // Read from a static field, so it shows whatever value was last stored there before this
        // screen opened.
        mobileNumber = ApplicationClass.mobileNumber;
        // Replaces the empty list set at declaration; getSerializableExtra returns null when the
        // extra is absent, which leaves this field null.
        mainCategories = ( ArrayList<BusinessCategory>) getIntent().getSerializableExtra("mainCategoriesArrayList");
        textViewMobile.setText(getString(R.string.CreateAccountActivity_Mobile) + " " + mobileNumber);
        stateNames.clear();

        // "99" is passed as given; the loaded states reach this activity through
        // StatesLoadCallback.
        SessionHelper.loadStates(appContext,"99",new StatesLoadCallback(CreateAccountActivity.this));

        // Clearing the transformation method stops the button from drawing its label in all
        // capitals, which buttons do by default through textAllCaps.
        buttonCreateNewAccount.setTransformationMethod(null);
        radioButtonMale.setOnClickListener(new MaleRadioListener(CreateAccountActivity.this));
        radioButtonFemale.setOnClickListener(new FemaleRadioListener(CreateAccountActivity.this));
        radioButtonOther.setOnClickListener(new OtherRadioListener(CreateAccountActivity.this));
        buttonCreateNewAccount.setOnClickListener(new CreateAccountClickListener(CreateAccountActivity.this));

        // Each TextURL carries the link text to search for in the terms sentence, and the whole
        // object is handed to the span built for each match.
        TextURL termURL = new TextURL(getString(R.string.CreateAccountActivity_term_condition_text), "","8");
        TextURL privacyPolicyURL = new TextURL(getString(R.string.CreateAccountActivity_privacy_policy_text), "","7");
        ArrayList<TextURL> textURLS = new ArrayList<>();
        textURLS.add(termURL);
        textURLS.add(privacyPolicyURL);

        String staticText= getString(R.string.CreateAccountActivity_term_condition);
        TextUrlSelectListener textUrlSelectListener = new TextUrlSelectListener(this);
        SpannableString spannableText = new SpannableString(staticText);
        // make every occurrence of each link text clickable
        for (TextURL textURL : textURLS) {
            String linkText = textURL.getText();
            int start = -1;
            while (true) {
                // Searches from start + 1, and start was already bumped after the last match, so
                // each search begins two characters past a match. For "Terms and Terms" with link
                // "Terms", matches are found at 0 and 10, giving spans 0–5 and 10–15; the search
                // from 12 then returns -1 and ends the loop.
                start = staticText.indexOf(linkText, start + 1);
                if (start == -1) {
                    break;
                }
                int end = linkText.length() + start;
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at
                // its edges.
                spannableText.setSpan(new UrlClickableSpan(textUrlSelectListener, textURL, activity), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start++;
            }
        }
        // Without LinkMovementMethod the clickable spans receive no taps.
        textViewTermAndCondition.setMovementMethod(LinkMovementMethod.getInstance());
        textViewTermAndCondition.setText(spannableText);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(!SessionHelper.getLanguage(newBase).equalsIgnoreCase("")) {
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
        // The home id is what the back arrow from setDisplayHomeAsUpEnabled sends; handling it
        // here closes the screen.
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
