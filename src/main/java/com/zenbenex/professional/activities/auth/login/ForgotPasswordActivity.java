/*
 * Forgot-password screen for the number in the "mobile_number" extra, which it shows above an
 * entry field bound as editTextPassword. The submit button and the back icon each go to a listener
 * object given this activity, and those listeners can read its public fields. attachBaseContext
 * sets the stored language on Android O and later, then wraps with ViewPump.
 */
package com.zenbenex.professional.activities.auth.login;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AppCompatActivity;

import com.zenbenex.professional.R;

import app.session.SessionHelper;
import app.auth.login.listeners.ForgotPasswordSubmitListener;
import app.auth.login.listeners.ForgotPasswordCloseListener;

import java.util.Locale;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class ForgotPasswordActivity extends AppCompatActivity {

    @BindView(R.id.buttonSubmit)
    public Button buttonSubmit;
    @BindView(R.id.editTextPassword)
    public EditText editTextPassword;
    @BindView(R.id.materialIconBack)
    public MaterialIconView materialIconBack;

    public Context context;
    public Activity activity;

    /**
     * Null if the intent has no "mobile_number" extra, in which case the number view shows empty
     * text.
     */
    public String mobileNumber;

    @BindView(R.id.textViewMobileNumber)
    public TextView textViewMobileNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forgot_password);

        context = getApplicationContext();
        activity = this;

        // Placed after setContentView so that the four required views exist when they are looked
        // up.
        ButterKnife.bind(this,getWindow().getDecorView());

        mobileNumber = getIntent().getStringExtra("mobile_number");

        textViewMobileNumber.setText(mobileNumber);

        buttonSubmit.setOnClickListener(new ForgotPasswordSubmitListener(this));

        materialIconBack.setOnClickListener(new ForgotPasswordCloseListener(this));
    }


    /**
     * Same locale rule as the other auth screens: a non-empty stored language on O or later
     * replaces the locale before the ViewPump wrap.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String appLanguage = SessionHelper.getLanguage(newBase);
            if(!appLanguage.equalsIgnoreCase("")) {

                Configuration configuration = newBase.getResources().getConfiguration();
                configuration.setLocale(new Locale(SessionHelper.getLanguage(newBase)));

                newBase = newBase.createConfigurationContext(configuration);

            }
        }
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }

}
