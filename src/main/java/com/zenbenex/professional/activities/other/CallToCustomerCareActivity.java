/*
 * Asks the server once, in onCreate, for the customer care number and passes the outcome to
 * CallCustomerCareCallback, which also holds the progress dialog. When there is no network, no
 * request is built and the same callback gets the error at once, so both paths end in one place.
 * attachBaseContext applies the saved language before any view is inflated.
 */
package com.zenbenex.professional.activities.other;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;

import androidx.appcompat.app.AppCompatActivity;

import com.zenbenex.professional.R;

import app.network.requests2.CustomParamsRequest;
import app.network.requests2.CustomerCareListener;
import app.network.requests2.FallbackErrorListener;
import app.other.listeners.CallCareCloseClickListener;
import app.other.listeners.CallCustomerCareCallback;
import app.session.SessionHelper;
import app.ui.AppUtils;
import zenbenex.provider.endpoints.ApiUrls;

import net.steamcrafted.materialiconlib.MaterialIconView;

import java.util.Locale;
import java.util.Map;

/**
 * Fetches the customer care number, shows it and dials it when the call icon is tapped.
 */
public class CallToCustomerCareActivity extends AppCompatActivity {

    /**
     * context is the application context, used for the network check and the request queue;
     * activity is this screen, used where a window is needed such as the progress dialog.
     */
    public Context context;
    public Activity activity;

    /**
     * Looked up in onCreate after setContentView and public, so classes outside this activity can
     * reach them.
     */
    public LinearLayout linearLayoutProgressBar;
    public LinearLayout linearLayoutProgressContent;
    public TextView textViewMobileNumber;
    public MaterialIconView materialIconViewCall;
    public MaterialIconView materialIconViewClose;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_to_customer_care);

        this.context = getApplicationContext();
        this.activity = this;

        linearLayoutProgressBar = findViewById(R.id.linearLayoutProgressBar);
        linearLayoutProgressContent = findViewById(R.id.linearLayoutProgressContent);
        textViewMobileNumber = findViewById(R.id.textViewMobileNumber);
        materialIconViewCall = findViewById(R.id.materialIconViewCall);
        materialIconViewClose = findViewById(R.id.materialIconViewClose);

        materialIconViewClose.setOnClickListener(new CallCareCloseClickListener(this));

        // The callback dismisses this dialog, shows the number and arms the call icon.
        Dialog dialog = AppUtils.showProgressDialog(activity);
        // Device details from AppUtils become the POST parameters.
        Map<String, String> params = AppUtils.getDeviceInfoParams(activity);
        CallCustomerCareCallback callback = new CallCustomerCareCallback(this, dialog);
        // Offline users get the error without a request; failures after sending go through the
        // error listener to the same callback.
        if (AppUtils.isNetworkConnected(context)) {
            CustomParamsRequest request = new CustomParamsRequest(Request.Method.POST, ApiUrls.getCustomerCareNumberUrl, new CustomerCareListener(callback), new FallbackErrorListener(callback), params);
            AppUtils.enqueueWithRetry(request, context);
        } else {
            callback.onError("Internet not found!");
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Apply the saved app language before wrapping the base context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An empty saved language means none was chosen, so the system locale is kept.
            if (!SessionHelper.getLanguage(newBase).equalsIgnoreCase("")) {
                // The override only runs on Android O and later; older versions attach the plain
                // base.
                Configuration overrideConfiguration = newBase.getResources().getConfiguration();
                overrideConfiguration.setLocale(new Locale(SessionHelper.getLanguage(newBase)));
                Context context = newBase.createConfigurationContext(overrideConfiguration);
                super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(context));
                // The return stops the second, unlocalised attach below, since attachBaseContext
                // may be called only once.
                return;
            }
        }
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }
}
