/*
 * Shows the working history of one contract service in a single-column list, along with the
 * controls for today's work. loadWorkHistory posts service_id and the session provider's id, and
 * the anonymous Host callback applies the result. Page "0" decides which of today's controls are
 * visible and replaces the list. Any other page appends rows to the existing adapter. A sticky
 * ReloadViewEvent received between onStart and onStop triggers a fresh page "0" load.
 */
package com.zenbenex.professional.activities.leads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.leads.adapter.WorkingHistoryRecyclerViewAdapter;
import com.zenbenex.professional.models.leads.ContractWorkingHistory;
import com.zenbenex.professional.models.leads.ContractWorkingHistoryComplete;

import app.session.SessionHelper;
import app.network.requests.ContractHistoryCompleteListener;
import app.network.requests.ContractHistoryErrorListener;
import app.network.requests.ContractRequest;
import app.callbacks2.ResponseCallback;
import app.ui.AppUtils;

import app.leads.listeners.WorkingHistoryCloseClickListener;
import app.leads.listeners.WorkingHistoryRequestClickListener;
import app.leads.listeners.WorkingHistoryInnerClickListener;

import zenbenex.provider.endpoints.ApiUrls;

import app.model.holder.ReloadViewEvent;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the working history of one contract service and shows today's start or status controls. It
 * reloads when a sticky ReloadViewEvent arrives.
 */
public class WorkingHistoryActivity extends AppCompatActivity {

    /*bindings*/
    @BindView(R.id.linearLayoutDialogCloseOuter)
    public LinearLayout linearLayoutDialogCloseOuter;
    @BindView(R.id.linearLayoutCloseDialogRegion)
    public LinearLayout linearLayoutCloseDialogRegion;
    @BindView(R.id.linearLayoutFooterLoader)
    public LinearLayout linearLayoutFooterLoader;
    @BindView(R.id.linearLayoutProgressBar)
    public LinearLayout linearLayoutProgressBar;
    @BindView(R.id.linearLayoutNoDataFound)
    public LinearLayout linearLayoutNoDataFound;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.relativeLayoutData)
    public RelativeLayout relativeLayoutData;
    @BindView(R.id.buttonStartWorkForToday)
    public Button buttonStartWorkForToday;
    @BindView(R.id.buttonContractDateEnded)
    public Button buttonContractDateEnded;
    @BindView(R.id.textViewWorkHistoryTodayStatus)
    public TextView textViewWorkHistoryTodayStatus;
    @BindView(R.id.linearLayoutActions)
    public LinearLayout linearLayoutActions;

    /*global variables*/
    public String serviceId;
    /**
     * Application context, used for the request parameters, toasts, the adapter and the layout
     * manager; activity is passed on to the adapter.
     */
    public Context context;
    public Activity activity;
    /**
     * Created only by a page "0" response that has rows, so a later page can append only after
     * such a response.
     */
    public WorkingHistoryRecyclerViewAdapter adapter;
    /**
     * Replaced by the response list on page "0" and extended in place on later pages.
     */
    public ArrayList<ContractWorkingHistory> workHistoryList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_working_history);
        // The window is stretched to full width and height so both close regions can receive taps.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        context = getApplicationContext();
        // This bind comes after setContentView and before any bound field is used below.
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;

        serviceId = getIntent().getStringExtra("service_id");

        // The progress bar is hidden only when a page "0" response arrives. The error path shows
        // only a toast.
        linearLayoutProgressBar.setVisibility(View.VISIBLE);
        // "0" marks the first load: today's controls are set up and the list is rebuilt.
        loadWorkHistory("0");

        // Both close regions share the same listener type, so a tap on either one is handled the
        // same way.
        linearLayoutDialogCloseOuter.setOnClickListener(new WorkingHistoryCloseClickListener(this));
        linearLayoutCloseDialogRegion.setOnClickListener(new WorkingHistoryCloseClickListener(this));
        buttonStartWorkForToday.setOnClickListener(new WorkingHistoryRequestClickListener(this));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        Context context = newBase;
        // The same locale logic as the OTP screen: an override is applied only on API 26 and above
        // with a non-empty saved language, and ViewPump wrapping happens in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !SessionHelper.getLanguage(newBase).equalsIgnoreCase("")) {
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(new Locale(SessionHelper.getLanguage(newBase)));
            context = context.createConfigurationContext(configuration);
        }
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    /**
     * page is not sent to the server. It only decides whether the response replaces the list or
     * extends it.
     */
    public final void loadWorkHistory(String page) {
        Map<String, String> params = AppUtils.getDeviceInfoParams(context);
        params.put("service_id", serviceId);
        // Reads the provider's id from the session, so a provider must be stored there before this
        // call.
        params.put("service_provider_id", SessionHelper.getServiceProvider(context).getId());

        ResponseCallback callback = new Host() {
            @Override
            public void onSuccess(Object object) {
                // The success path expects a ContractWorkingHistoryComplete. Any other type makes
                // this cast throw.
                ContractWorkingHistoryComplete response = (ContractWorkingHistoryComplete) object;
                linearLayoutFooterLoader.setVisibility(View.GONE);

                // The comparison ignores case, so "0" is the only value that selects a first load;
                // "1" or any other value appends.
                if (page.equalsIgnoreCase("0")) {

                    // Status "4" is checked before the contract-ended flag and hides the whole
                    // action area, so none of the branches below run.
                    if (response.getWork_status_today().equalsIgnoreCase("4")) {
                        linearLayoutActions.setVisibility(View.GONE);
                    } else {
                        if (response.getContract_date_ended().equalsIgnoreCase("1")) {

                            /*contract date ended*/
                            buttonStartWorkForToday.setVisibility(View.GONE);
                            textViewWorkHistoryTodayStatus.setVisibility(View.VISIBLE);
                            textViewWorkHistoryTodayStatus.setText(getString(R.string.WorkingHistoryActivity_Contract_date_ended));

                            // This is the only place that shows this button, and each such
                            // response replaces its click listener.
                            buttonContractDateEnded.setVisibility(View.VISIBLE);
                            // Inside this callback, this is the Host, which hands the activity on.
                            buttonContractDateEnded.setOnClickListener(new WorkingHistoryInnerClickListener(this));

                        } else {
                            /*0=not started, 1=started, otherwise completed*/
                            if (response.getWork_status_today().equalsIgnoreCase("0")) {
                                buttonStartWorkForToday.setVisibility(View.VISIBLE);
                                textViewWorkHistoryTodayStatus.setVisibility(View.GONE);
                            } else {
                                // Any status other than 0, 1 or 4 reaches the completed branch.
                                // For example, "2" hides the start button and shows the completed
                                // text.
                                if (response.getWork_status_today().equalsIgnoreCase("1")) {
                                    /*today work is started but not completed.*/
                                    buttonStartWorkForToday.setVisibility(View.GONE);
                                    textViewWorkHistoryTodayStatus.setVisibility(View.VISIBLE);
                                    textViewWorkHistoryTodayStatus.setText(getString(R.string.WorkingHistoryActivity_today_work_started));
                                } else {
                                    /*today work is completed*/
                                    buttonStartWorkForToday.setVisibility(View.GONE);
                                    textViewWorkHistoryTodayStatus.setVisibility(View.VISIBLE);
                                    textViewWorkHistoryTodayStatus.setText(getString(R.string.WorkingHistoryActivity_today_work_completed));
                                }
                            }
                        }
                    }

                    // The list is replaced before the size check, so an empty response also clears
                    // the previous rows.
                    workHistoryList = response.getContractWorkingHistoryArrayList();
                    if (response.getContractWorkingHistoryArrayList().size() > 0) {
                        linearLayoutProgressBar.setVisibility(View.GONE);
                        linearLayoutNoDataFound.setVisibility(View.GONE);
                        relativeLayoutData.setVisibility(View.VISIBLE);

                        // A new adapter is built on every first load. A one-span GridLayoutManager
                        // lays rows out as a vertical list.
                        adapter = new WorkingHistoryRecyclerViewAdapter(context, workHistoryList, activity);
                        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 1);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(adapter);

                    } else {
                        // With no rows, the empty-state view is shown and the data area is hidden.
                        linearLayoutProgressBar.setVisibility(View.GONE);
                        linearLayoutNoDataFound.setVisibility(View.VISIBLE);
                        relativeLayoutData.setVisibility(View.GONE);
                    }
                } else {
                    // Appends to workHistoryList, the list the page "0" adapter was built with,
                    // then redraws every row.
                    for (ContractWorkingHistory contractWorkingHistory : response.getContractWorkingHistoryArrayList()) {
                        workHistoryList.add(contractWorkingHistory);
                    }
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Object object) {
                // Both failure paths pass a String: the error listener and the offline branch
                // below.
                String errorMsg = (String) object;
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };

        // When offline, the request is never built and onError runs at once on the calling thread.
        if (AppUtils.isNetworkConnected(context)) {
            ContractRequest request = new ContractRequest(Request.Method.POST, ApiUrls.getContractBookingWorkingHistoryUrl,
                    new ContractHistoryCompleteListener(callback),
                    new ContractHistoryErrorListener(callback), params);
            AppUtils.enqueueWithRetry(request, context);
        } else {
            callback.onError("Internet not found!");
        }
    }

    /**
     * The working history callback; it carries the activity to WorkingHistoryInnerClickListener.
     */
    public abstract class Host implements ResponseCallback {
        /**
         * Captures the enclosing activity when the callback is created, so code handed the
         * callback can reach the activity.
         */
        public final WorkingHistoryActivity activity = WorkingHistoryActivity.this;
    }

    @Override
    public void onStart() {
        super.onStart();
        // On registration EventBus delivers any sticky ReloadViewEvent posted while the activity was
        // stopped, so returning here triggers a reload.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Events posted while the activity is unregistered stay sticky until onStart registers it
        // again.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReloadView(ReloadViewEvent event) {
        // The event is removed first so it is not delivered again on the next registration, then a
        // full page "0" reload runs.
        EventBus.getDefault().removeStickyEvent(event);
        loadWorkHistory("0");
    }
}
