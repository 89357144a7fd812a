/*
 * Shows a full-window list of reasons for cancelling a lead, and acts as the CancelLeadHost for
 * the helpers it creates. onCreate binds the views. It then either posts a request for all cancel
 * reasons or, with no connection, calls the callback's onError at once. The parsed id-name array
 * and any request error both go to the same CancelLeadListCallback. The lead id comes from the
 * launching intent, and the close button is wired last. attachBaseContext runs before onCreate and
 * sets the saved language on the context the activity uses.
 */
package com.zenbenex.professional.activities.cancel_lead;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;

import com.android.volley.Request;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AppCompatActivity;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.cancel_lead.adapter.CancelLeadRecyclerViewAdapter;

import zenbenex.provider.endpoints.ApiUrls;
import app.network.requests2.CommonParamsPostRequest;
import app.network.requests2.ErrorToastListener;
import app.network.requests2.IdNameArrayListener;
import app.alnetia.CancelLeadCloseListener;
import app.alnetia.CancelLeadListCallback;
import app.alnetia.host.CancelLeadHost;
import app.ui.AppUtils;
import app.session.SessionHelper;

import java.util.Locale;

public class AlneTiaActivity extends AppCompatActivity implements CancelLeadHost {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.buttonCloseDialog)
    public Button buttonCloseDialog;

    public Activity activity;
    public Context context;
    public String leadId;
    public CancelLeadRecyclerViewAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_lead);
        // Called after setContentView, so the window stretches to match its parent in both width
        // and height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

        context = getApplicationContext();
        // Fills recyclerView and buttonCloseDialog from the decor view; this has to run before the
        // close button is used below.
        ButterKnife.bind(this,getWindow().getDecorView());
        activity = this;
        CancelLeadListCallback callback = new CancelLeadListCallback(this);
        // The offline branch runs onError synchronously, before the lead id is read, so leadId is
        // still null at that point.
        if(AppUtils.isNetworkConnected(activity)){
            CommonParamsPostRequest stringRequest = new CommonParamsPostRequest(Request.Method.POST
                    , ApiUrls.getAllCancelReasonsUrl, new IdNameArrayListener(callback),new ErrorToastListener(callback),activity);
            AppUtils.enqueueWithRetry(stringRequest,activity);
        } else {
            callback.onError("Internet not found!");
        }

        leadId = getIntent().getStringExtra("lead_id");
        buttonCloseDialog.setOnClickListener(new CancelLeadCloseListener(this));

    }

    @Override
    public void attachBaseContext(Context base) {
        // The stored language is applied only on API 26 and above, and only when it is not empty.
        // In every case the context still passes through ViewPumpContextWrapper.wrap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String language = SessionHelper.getLanguage(base);
            if(!language.equalsIgnoreCase("")) {
                Configuration newConfig = base.getResources().getConfiguration();
                // The whole saved string becomes the language, so a value such as "hi" gives a
                // Locale with no country part.
                newConfig.setLocale(new Locale(SessionHelper.getLanguage(base)));
                base = base.createConfigurationContext(newConfig);
            }
        }
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(base));
    }
}
