/*
 * Shows a full-window screen with two TimePickers and Done and Cancel buttons, and hands each
 * button click to a listener from app.profile.callbacks that receives this activity. ButterKnife
 * binds the views through AddAvailabilityActivity_ViewBinding. Before any of that runs,
 * attachBaseContext applies the session language and the ViewPump wrapper.
 */
package com.zenbenex.professional.activities.profile;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AppCompatActivity;

import com.zenbenex.professional.R;

import app.profile.callbacks.AddAvailabilityCancelListener;
import app.profile.callbacks.SaveAvailabilityListener;

import app.session.SessionHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

public class AddAvailabilityActivity extends AppCompatActivity {

    /**
     * Public, like the bound views, so code outside this package that is given the activity can
     * read it.
     */
    public Activity activity;
    public Context appContext;


    @BindView(R.id.timePicker)
    public TimePicker timePicker;


    @BindView(R.id.timePickerEndTime)
    public TimePicker timePickerEndTime;


    @BindView(R.id.buttonDone)
    public Button buttonDone;

    @BindView(R.id.buttonCancel)
    public Button buttonCancel;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_availability);

        // Stretches the window to the full screen width and height, overriding whatever size the
        // theme would give it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        appContext = getApplicationContext();
        activity = this;


        // Fills the @BindView fields. It must come after setContentView so the views exist, and
        // before the listener setup below, which would otherwise dereference null fields.
        ButterKnife.bind(this, getWindow().getDecorView());


        // Both listeners receive the activity itself, so they can reach the two pickers through
        // its public fields.
        buttonDone.setOnClickListener(new SaveAvailabilityListener(this));
        buttonCancel.setOnClickListener(new AddAvailabilityCancelListener(this));


    }



    @Override
    public void attachBaseContext(Context base) {
        // On API 26 and up, a non-empty stored language replaces the locale; for example, a stored
        // "fr" becomes Locale("fr"), so resources resolve in French. Below API 26, or with an
        // empty language, the base context passes through unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !SessionHelper.getLanguage(base).equalsIgnoreCase("")) {
            Configuration configuration = base.getResources().getConfiguration();
            configuration.setLocale(new Locale(SessionHelper.getLanguage(base)));
            base = base.createConfigurationContext(configuration);
        }
        // ViewPump wraps the context last, so its inflation hooks apply on top of the localized
        // context.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }
}
