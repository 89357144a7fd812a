/*
 * Password step of login for the mobile number taken from the "mobile_number" extra, which is also
 * shown on screen. Submit, the back icon and the forgot-password link each go to a listener object
 * given this activity. Those listeners can read the public fields, such as the typed password and
 * mobileNumber. attachBaseContext applies the stored language on Android O and later and then
 * wraps the context with ViewPump.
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

import app.auth.login.listeners.PasswordLoginListener;
import app.auth.login.listeners.EnterPasswordCloseListener;
import app.auth.login.listeners.ForgotPasswordRequestListener;

import app.session.SessionHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class EnterPasswordActivity extends AppCompatActivity {

    @BindView(R.id.buttonSubmit)
    public Button buttonSubmit;
    @BindView(R.id.editTextPassword)
    public EditText editTextPassword;
    @BindView(R.id.materialIconBack)
    public MaterialIconView materialIconBack;

    public Context context;
    public Activity activity;

    /**
     * Null when the extra is missing; TextView.setText then shows empty text rather than failing.
     */
    public String mobileNumber;

    @BindView(R.id.textViewForgotPassword)
    public TextView textViewForgotPassword;
    @BindView(R.id.textViewMobileNumber)
    public TextView textViewMobileNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_enter_password);

        context = getApplicationContext();
        activity = this;

        // Must follow setContentView, since the bound ids exist only once the layout is inflated;
        // the listener lines below need these fields non-null.
        ButterKnife.bind(this,getWindow().getDecorView());

        mobileNumber = getIntent().getStringExtra("mobile_number");

        textViewMobileNumber.setText(mobileNumber);

        buttonSubmit.setOnClickListener(new PasswordLoginListener(this));

        materialIconBack.setOnClickListener(new EnterPasswordCloseListener(this));

        textViewForgotPassword.setOnClickListener(new ForgotPasswordRequestListener(this));
    }

    /**
     * An empty stored language, or a release before O, leaves the device locale in place.
     * Otherwise the locale is set on a new configuration context before the ViewPump wrap.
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
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
