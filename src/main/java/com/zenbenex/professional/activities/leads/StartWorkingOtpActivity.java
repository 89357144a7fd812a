/*
 * A dialog-style screen for entering the OTP that starts work on a lead. onCreate reads the lead
 * id, OTP, booking type and contract work history id from the launching intent and binds the two
 * buttons and the OTP field. It then gives the activity itself to the cancel and verify listeners,
 * which can reach these values through its public fields. The back button is overridden below.
 */
package com.zenbenex.professional.activities.leads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AppCompatActivity;

import com.zenbenex.professional.R;

import app.leads.listeners.CloseOtpClickListener;
import app.leads.listeners.OtpVerifyClickListener;

import app.session.SessionHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

public class StartWorkingOtpActivity extends AppCompatActivity {

    /*bindings*/
    @BindView(R.id.buttonCancel)
    public Button buttonCancel;
    @BindView(R.id.buttonSubmit)
    public Button buttonSubmit;
    @BindView(R.id.editTextOtp)
    public EditText editTextOtp;

    /*global variables*/
    public Context context;
    public Activity activity;
    public String leadId, otp, bookingType, contractWorkHistoryId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_working_otp);
        context = getApplicationContext();
        activity = this;
        // getStringExtra returns null for any key the caller did not put, so each of these four
        // fields may be null.
        leadId = getIntent().getStringExtra("lead_id");
        otp = getIntent().getStringExtra("otp");
        bookingType = getIntent().getStringExtra("booking_type");
        contractWorkHistoryId = getIntent().getStringExtra("contractWorkHistoryId");

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding must follow setContentView so the views exist, and must come before the listener
        // setup below, which calls methods on the bound buttons.
        ButterKnife.bind(this, getWindow().getDecorView());

        buttonCancel.setOnClickListener(new CloseOtpClickListener(this));
        buttonSubmit.setOnClickListener(new OtpVerifyClickListener(this));

    }

    @Override
    public void attachBaseContext(Context newBase) {
        Context context = newBase;
        // The locale override runs only on API 26 and above, and only when the session holds a
        // non-empty language code. Otherwise newBase passes through unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !SessionHelper.getLanguage(newBase).equalsIgnoreCase("")) {
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(new Locale(SessionHelper.getLanguage(newBase)));
            context = context.createConfigurationContext(configuration);
        }
        // The ViewPump wrap is applied in both cases, so its view-inflation interceptors run
        // whether or not the locale changed.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @Override
    public void onBackPressed() {
        //you can not go back
    }
}
