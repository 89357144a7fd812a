/*
 * Lets the provider report, for one contract lead, that they are sick or not coming. onCreate
 * reads the service id, stretches the window, and wires the surrounding region and the cancel
 * button to one listener that only finishes. The submit button calls submit. submit shows a
 * progress dialog, builds the parameters and defines a callback that dismisses the dialog on both
 * outcomes. On success it shows the server message and closes; on error it shows the message and
 * leaves the screen open for another try. The offline branch goes through the same onError, so the
 * dialog is dismissed there too.
 */
package com.zenbenex.professional.activities.sick_request;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.android.volley.Request;

import androidx.appcompat.app.AppCompatActivity;

import com.zenbenex.professional.R;

import app.callbacks2.ResponseCallback;
import app.network.requests.MessageErrorListener;
import app.network.requests.MessageRequest;
import app.network.requests.MessageResponseListener;
import app.session.SessionHelper;
import app.ui.AppUtils;
import zenbenex.provider.endpoints.ApiUrls;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;
import java.util.Map;

/**
 * Full-screen dialog on a contract lead where the provider reports being sick or not coming. The
 * choice is sent with the lead's "service_id" extra; success shows the server's message and
 * closes the screen.
 */
public class AlreNexActivity extends AppCompatActivity {

    public LinearLayout linearLayoutCloseDialogRegion;
    public RadioButton radioButtonSick;
    public RadioButton radioButtonNotComing;
    public Button buttonCancel;
    public Button buttonSubmit;

    public Context context;
    public Activity activity;
    public String serviceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alre_nex);
        // The window is stretched to full size after setContentView, so the close region around
        // the form covers the whole screen and can take taps.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        context = getApplicationContext();
        activity = this;

        // Null when the intent lacks "service_id"; it is sent as is.
        serviceId = getIntent().getStringExtra("service_id");

        linearLayoutCloseDialogRegion = findViewById(R.id.linearLayoutCloseDialogRegion);
        radioButtonSick = findViewById(R.id.radioButtonSick);
        radioButtonNotComing = findViewById(R.id.radioButtonNotComing);
        buttonCancel = findViewById(R.id.buttonCancel);
        buttonSubmit = findViewById(R.id.buttonSubmit);

        // One listener instance serves both the outside region and the cancel button.
        View.OnClickListener closeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        linearLayoutCloseDialogRegion.setOnClickListener(closeListener);
        buttonCancel.setOnClickListener(closeListener);

        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Posts the choice: "type" is "1" for sick and "2" for not coming.
     */
    public final void submit() {
        // The dialog is shown before the request is built. Both callback methods dismiss it, so
        // every path, the offline one included, hides it again.
        final Dialog dialog = AppUtils.showProgressDialog(activity);
        Map<String, String> params = AppUtils.getDeviceInfoParams(context);
        // This assumes a provider is stored in the session, because getId is called on the result
        // without a check.
        params.put("service_provider_id", SessionHelper.getServiceProvider(context).getId());
        params.put("service_id", serviceId);
        // Only the sick button is tested, so "2" is sent both when not coming is checked and when
        // neither button is checked.
        params.put("type", radioButtonSick.isChecked() ? "1" : "2");

        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                // The success listener must pass a String, or this cast throws.
                String message = (String) object;
                dialog.dismiss();
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                // The toast uses the application context, so it stays visible after finish closes
                // the activity.
                finish();
            }

            @Override
            public void onError(Object object) {
                String message = (String) object;
                dialog.dismiss();
                // No finish here, so the user can change the choice and submit again.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        };

        // When offline, no request is sent and the error callback gets a fixed message instead.
        if (AppUtils.isNetworkConnected(context)) {
            AppUtils.enqueueWithRetry(new MessageRequest(Request.Method.POST, ApiUrls.markSickOrNotComingUrl, new MessageResponseListener(callback), new MessageErrorListener(callback), params), context);
        } else {
            callback.onError("Internet not found!");
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // This local variable shadows the context field; only the local one is wrapped and passed
        // on.
        Context context = newBase;
        // The stored language is applied only on API 26 and later, and only when it is non-empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !SessionHelper.getLanguage(newBase).equalsIgnoreCase("")) {
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(new Locale(SessionHelper.getLanguage(newBase)));
            context = context.createConfigurationContext(configuration);
        }
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }
}
