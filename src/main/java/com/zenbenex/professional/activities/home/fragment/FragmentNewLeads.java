/*
 * Lists new leads of one type in a paged, one-column RecyclerView. onCreateView reads the lead
 * type from the arguments and requests page "0". A successful first page replaces the list and
 * builds a new adapter and scroll listener, while any other page is appended to the current list.
 * pageNumber counts the pages received and is sent with each request, and loading stays true from
 * a call until its reply or error; both are public so the scroll listener built on this fragment
 * can reach them. The list restarts from page 0 when the fragment becomes visible and when a
 * sticky ReloadViewEvent arrives while it is started.
 */
package com.zenbenex.professional.activities.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.Request;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.home.listeners.NewLeadsScrollListener;
import app.callbacks2.ResponseCallback;
import app.model.holder.ReloadViewEvent;
import zenbenex.provider.endpoints.ApiUrls;
import app.network.requests.NewLeadsListener;
import app.network.requests.NewLeadsErrorListener;
import app.network.requests.NewLeadsRequest;
import app.ui.AppUtils;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.home.adapter.NewLeadsRecyclerViewAdapter;
import com.zenbenex.professional.models.leads.Lead;

import app.session.SessionHelper;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentNewLeads extends Fragment {
    /**
     * Set in onAttach; used for the session lookup, the connectivity check, the request queue,
     * toasts and the adapter.
     */
    public Context context;
    public Activity activity;

    public FragmentNewLeads() {

    }

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.linearLayoutProgressBar)
    public LinearLayout linearLayoutProgressBar;
    @BindView(R.id.linearLayoutNoDataFound)
    public LinearLayout linearLayoutNoDataFound;
    @BindView(R.id.relativeLayoutData)
    public RelativeLayout relativeLayoutData;
    @BindView(R.id.linearLayoutFooterLoader)
    public LinearLayout linearLayoutFooterLoader;
    public NewLeadsRecyclerViewAdapter leadsAdapter;
    /**
     * loadType is the page string that onCreateView passes to loadLeads. leadType comes from the
     * "leadType" argument and is sent as the request's type.
     */
    public String loadType = "0", leadType;
    /**
     * Page index sent as page_number; each successful reply adds one to it.
     */
    public int pageNumber = 0;
    /**
     * Replaced by the list a first page returns. The adapter is built with that same list object,
     * and later pages add to it before notifyDataSetChanged.
     */
    public ArrayList<Lead> leads = new ArrayList<>();

    public boolean loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same layout as FragmentOngoingLeads, so the bound ids must exist in it.
        View view = inflater.inflate(R.layout.fragment_outgoing_leads, container, false);
        ButterKnife.bind(this, view);
        // getArguments() must be non-null here, or this throws a NullPointerException before any
        // request is made.
        leadType = getArguments().getString("leadType");
        // Runs on every view creation, including the one the detach and attach in
        // setUserVisibleHint cause, so each visit starts from page "0".
        loadLeads(loadType);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so events reach this fragment only while it is
        // started. A sticky event posted in between is delivered on the next registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Cleared before the view is rebuilt, so the first-page request sends page_number 0.
            pageNumber = 0;
            // Detach and re-attach so the list is rebuilt
            getFragmentManager().beginTransaction()
                    .detach(FragmentNewLeads.this)
                    .attach(FragmentNewLeads.this)
                    .commit();
        }
    }

    /**
     * Builds the request parameters from the device info, the lead type, the provider id and the
     * current pageNumber. It then queues a POST whose listeners report to the callback below. The
     * page string only decides how the reply is used; the page actually requested is always
     * pageNumber.
     */
    public final void loadLeads(final String page) {
        loading = true;
        Map<String, String> params = AppUtils.getDeviceInfoParams(activity);
        params.put("type", leadType);
        params.put("service_provider_id", SessionHelper.getServiceProvider(context).getId());
        params.put("page_number", Integer.toString(pageNumber));
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                // Unchecked cast: the success listener must pass an ArrayList of Lead.
                ArrayList<Lead> pageLeads = (ArrayList<Lead>) object;

                linearLayoutFooterLoader.setVisibility(View.GONE);
                // A string comparison, so only the exact page string "0" counts as a first page
                // (case does not matter for a digit). For example, "1" appends.
                if (page.equalsIgnoreCase("0")) {
                    // The first page can arrive twice (the view is rebuilt when shown), so the next page is 1.
                    pageNumber = 0;
                    leads = pageLeads;
                    // An empty first page shows the no-data view, hides the data layout and
                    // creates no adapter; a later first page with leads shows them again.
                    if (leads.size() > 0) {
                        linearLayoutProgressBar.setVisibility(View.GONE);
                        linearLayoutNoDataFound.setVisibility(View.GONE);
                        relativeLayoutData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView.setHasFixedSize(true);
                        leadsAdapter = new NewLeadsRecyclerViewAdapter(leads, context, activity);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1);
                        recyclerView.setLayoutManager(gridLayoutManager);
                        recyclerView.setAdapter(leadsAdapter);
                        // Built with the grid layout manager so it can work out scroll position
                        // against this fragment's state.
                        NewLeadsScrollListener scrollListener = new NewLeadsScrollListener(FragmentNewLeads.this, gridLayoutManager);
                        recyclerView.addOnScrollListener(scrollListener);
                    } else {
                        linearLayoutProgressBar.setVisibility(View.GONE);
                        linearLayoutNoDataFound.setVisibility(View.VISIBLE);
                        relativeLayoutData.setVisibility(View.GONE);
                    }
                } else {
                    for (Lead lead : pageLeads) {
                        leads.add(lead);
                    }
                    leadsAdapter.notifyDataSetChanged();
                }
                // loading is cleared on success and on error, so a later scroll can load again.
                loading = false;
                // Example: the first page sets pageNumber to 0 and then to 1. The next call sends
                // page_number 1, and its success moves pageNumber to 2.
                pageNumber++;

            }

            @Override
            public void onError(Object errorObject) {
                // The error object must be a String; the offline branch below passes one.
                String message = (String) errorObject;
                // The list and its views are left as they were; only the loaders are hidden.
                linearLayoutProgressBar.setVisibility(View.GONE);
                linearLayoutFooterLoader.setVisibility(View.GONE);
                loading = false;
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        };
        // Without a connection nothing is queued, and onError runs at once on the calling thread,
        // showing the toast and clearing loading before loadLeads returns.
        if (AppUtils.isNetworkConnected(context)) {
            AppUtils.enqueueWithRetry(new NewLeadsRequest(Request.Method.POST, ApiUrls.getNewLeadsByTypeUrl, new NewLeadsListener(callback), new NewLeadsErrorListener(callback), params), context);
        } else {
            callback.onError("Internet not found!");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReloadView(ReloadViewEvent event) {
        // Removes the sticky event so the next registration in onStart does not deliver it again
        // and reload a second time.
        EventBus.getDefault().removeStickyEvent(event);
        pageNumber = 0;
        loadLeads("0");
    }

}
