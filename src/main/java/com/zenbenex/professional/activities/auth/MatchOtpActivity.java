/*
 * Runs the one-time-code step: it shows four one-digit entry boxes and hands the submit button,
 * the resend link and each box's text changes to listener objects, each given this activity. The
 * expected code, the purpose value and the mobile number come from the launching intent's extras,
 * so the listeners can read them from this activity's public fields. A one-second timer counts
 * down from 180 on the UI thread, showing the seconds left. When it reaches zero, it clears this
 * task's activities and opens LoginActivity. onDestroy stops that timer, and attachBaseContext
 * applies the stored app language before anything is inflated.
 */
package com.zenbenex.professional.activities.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.zenbenex.professional.activities.auth.login.LoginActivity;

import app.auth.listeners.OtpSubmitListener;
import app.auth.listeners.ResendOtpListener;
import app.auth.listeners.OtpDigit1Watcher;
import app.auth.listeners.OtpDigit2Watcher;
import app.auth.listeners.OtpDigit3Watcher;
import app.auth.listeners.OtpDigitFourWatcher;

import app.session.SessionHelper;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class MatchOtpActivity extends AppCompatActivity {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate and stay null until then, so
     * listeners must not run before onCreate has finished.
     */
    @BindView(R.id.buttonNext)
    public Button buttonNext;
    @BindView(R.id.editTextOtpNumber1)
    public EditText editTextOtpNumber1;
    @BindView(R.id.editTextOtpNumber2)
    public EditText editTextOtpNumber2;
    @BindView(R.id.editTextOtpNumber3)
    public EditText editTextOtpNumber3;
    @BindView(R.id.editTextOtpNumber4)
    public EditText editTextOtpNumber4;

    @BindView(R.id.textViewResend)
    public TextView textViewResend;
    @BindView(R.id.textViewTimerCount)
    public TextView textViewTimerCount;
    public Context context;
    public Activity activity;


    /**
     * Each of these three is null when the launching intent lacks the matching extra, because
     * getStringExtra returns null for a missing key.
     */
    public String otp;
    public String forWhichWork;
    public String mobileNumber;

    /**
     * Only one Timer is live at a time, because startCountdown cancels any earlier one before
     * making a new one.
     */
    public Timer countdownTimer;
    /**
     * Seconds left before the redirect to login; startCountdown does not reset it, so a second
     * call continues from the current count.
     */
    public int secondsRemaining = 180;

    public int otpSendCount=0;
    public int digitsPerBox=1;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_match_otp);

        context = getApplicationContext();
        activity = this;

        // Binding searches the decor view, so it has to come after setContentView, or the required
        // views are not found and binding throws.
        ButterKnife.bind(this,getWindow().getDecorView());

        // The listeners are attached before the extras are read, but clicks are handled later on
        // the same main thread, so they see the filled fields.
        buttonNext.setOnClickListener(new OtpSubmitListener(this));
        textViewResend.setOnClickListener(new ResendOtpListener(this));

        otp = getIntent().getStringExtra("otp");
        forWhichWork = getIntent().getStringExtra("for_which_work");
        mobileNumber = getIntent().getStringExtra("mobile_number");

        //start count-down
        startCountdown();

        editTextOtpNumber1.addTextChangedListener(new OtpDigit1Watcher(this));
        editTextOtpNumber2.addTextChangedListener(new OtpDigit2Watcher(this));
        editTextOtpNumber3.addTextChangedListener(new OtpDigit3Watcher(this));
        editTextOtpNumber4.addTextChangedListener(new OtpDigitFourWatcher(this));
    }

    /**
     * Timeline with the starting value of 180: the first tick, one second after the call, shows
     * 180 and lowers it to 179. The 180th tick shows 1 and lowers it to 0. The 181st tick sees 0
     * and redirects, so the redirect comes about 181 seconds after the call.
     */
    public final void startCountdown(){

        // Without this cancel, calling it again would leave two timers, each lowering
        // secondsRemaining, so the count would drop two per second.
        if(countdownTimer!=null){
            countdownTimer.cancel();
        }

        countdownTimer = new Timer();
        countdownTimer.scheduleAtFixedRate(

                new TimerTask() {

                    @Override
                    public void run() {

                        // Timer tasks run on a background thread, while views may only be changed
                        // on the UI thread. Posting here also means secondsRemaining is only read
                        // and written on that one thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (secondsRemaining <= 0) {
                                    countdownTimer.cancel();
                                    // finishAffinity closes this activity and those below it in
                                    // the task that share its affinity, so back from the login
                                    // screen does not return to this screen.
                                    finishAffinity();
                                    Intent intent=new Intent(activity,LoginActivity.class);
                                    startActivity(intent);
                                    finishAffinity();
                                }else{
                                    textViewTimerCount.setText(Integer.toString(secondsRemaining));
                                }
                                // The decrement runs in both branches, so after the redirect the
                                // value is -1, but the timer was already cancelled.
                                --secondsRemaining;
                            }
                        });

                    }

                }, 1000, 1000);
    }

    /**
     * countdownTimer is set in onCreate through startCountdown, so it is non-null by the time this
     * runs.
     */
    @Override
    public void onDestroy() {
        // A screen that is gone no longer counts down, so its end can't send the user to login.
        countdownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Runs before onCreate. On Android O and later, a non-empty stored language replaces the
     * locale in a new configuration context. An empty value, or an older release, keeps the device
     * locale.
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
        // Wrapping with ViewPump lets its interceptors act on every view this activity inflates.
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }

}
