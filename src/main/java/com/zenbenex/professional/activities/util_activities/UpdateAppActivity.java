/*
 * Full-screen update prompt built from an AppVersions object passed in the intent. Cancel is wired
 * to a "later" listener and Update to a "now" listener, and each listener receives this activity.
 * Cancel is shown only when the object's is_update_dialog_close value is "1"; otherwise Update is
 * the only button. Back presses are swallowed, so a hidden Cancel leaves no way out except
 * updating. Before the base context is attached, a stored session language can replace the locale
 * on API 26 and above.
 */
package com.zenbenex.professional.activities.util_activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AppCompatActivity;

import com.zenbenex.professional.R;
import com.zenbenex.professional.models.generic.AppVersions;

import app.minotix.UpdateAppLaterListener;
import app.minotix.UpdateAppNowListener;

import app.session.SessionHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

public class UpdateAppActivity extends AppCompatActivity {

    public AppVersions           appVersions;

    @BindView(R.id.buttonCancel) public Button buttonCancel;
    @BindView(R.id.buttonUpdate) public Button buttonUpdate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_app);

        this.getWindow().setLayout( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Precondition: the intent must carry an AppVersions under "appVersionObject", because its
        // flag is read a few lines below.
        appVersions = (AppVersions) getIntent().getSerializableExtra("appVersionObject");
        ButterKnife.bind(this, this.getWindow().getDecorView());

        buttonCancel.setOnClickListener(new UpdateAppLaterListener(this));
        buttonUpdate.setOnClickListener(new UpdateAppNowListener(this));

        // Exactly "1", compared case-insensitively, lets the user dismiss. Any other value hides
        // Cancel.
        if (appVersions.getIs_update_dialog_close().equalsIgnoreCase("1")) {
            buttonCancel.setVisibility(View.VISIBLE);
        } else {
            buttonCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The language override applies only on Android O (API 26) and newer. Older versions keep
        // the incoming context as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An empty stored language means no override, and the system locale stays in effect.
            if (!SessionHelper.getLanguage(newBase).equalsIgnoreCase(""))  {
                Configuration overrideConfiguration = newBase.getResources().getConfiguration();
                Locale locale = new Locale( SessionHelper.getLanguage(newBase));
                overrideConfiguration.setLocale(locale);
                // The context built with the chosen locale replaces newBase, so resources for this
                // screen resolve in that language before ViewPump wraps it.
                newBase = newBase.createConfigurationContext(overrideConfiguration);
            }
        }
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * No call to super, so the system back action never finishes this activity.
     */
    @Override
    public void onBackPressed() {
        // Back is ignored while the update dialog is shown
    }

}
