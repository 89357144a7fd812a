/*
 * Lists the provider's ongoing leads in a paged, one-column RecyclerView that reloads from page 0
 * on demand. onCreateView requests page "0" with the device info, the provider id and pageNumber,
 * and unlike the new-leads list it sends no lead type. A first-page reply replaces the list and
 * builds a fresh adapter and scroll listener; any other page is appended and the adapter notified.
 * The public pageNumber and loading fields are how the scroll listener built on this fragment sees
 * paging state. The list restarts when the fragment becomes visible and when a sticky
 * ReloadViewEvent arrives while it is started.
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

import app.home.listeners.OngoingLeadsScrollListener;
import app.callbacks2.ResponseCallback;
import app.model.holder.ReloadViewEvent;
import zenbenex.provider.endpoints.ApiUrls;
import app.network.requests.OngoingLeadsRequest;
import app.network.requests.OngoingLeadsListener;
import app.network.requests.OngoingLeadsErrorListener;
import app.ui.AppUtils;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.home.adapter.OngoingLeadsRecyclerViewAdapter;
import com.zenbenex.professional.models.leads.Lead;

import app.session.SessionHelper;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentOngoingLeads extends Fragment {

    /**
     * Both references are set in onAttach and used by loadLeads and the adapter.
     */
    public Context context;
    public Activity activity;

    public FragmentOngoingLeads() {

    }

    @BindView(R.id.linearLayoutProgressBar)
    public LinearLayout linearLayoutProgressBar;
    @BindView(R.id.linearLayoutNoDataFound)
    public LinearLayout linearLayoutNoDataFound;
    @BindView(R.id.relativeLayoutData)
    public RelativeLayout relativeLayoutData;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.linearLayoutFooterLoader)
    public LinearLayout linearLayoutFooterLoader;
    public OngoingLeadsRecyclerViewAdapter ongoingAdapter;
    /**
     * The page string that onCreateView passes to loadLeads, so each new view starts with a
     * first-page load.
     */
    public String loadType = "0";
    /**
     * Sent as page_number and increased by one after each successful reply.
     */
    public int pageNumber = 0;
    /**
     * Becomes the list a first page returns; the adapter holds that same object, so appended items
     * appear after notifyDataSetChanged.
     */
    public ArrayList<Lead> leads = new ArrayList<>();

    public boolean loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout as FragmentNewLeads, so the bound ids must exist there.
        View view = inflater.inflate(R.layout.fragment_outgoing_leads, container, false);
        ButterKnife.bind(this, view);
        // Called on each view creation, which includes the rebuild from setUserVisibleHint.
        loadLeads(loadType);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop; a sticky ReloadViewEvent posted while stopped is
        // delivered when this runs again.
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
            // Reset first so the rebuilt view's request asks for page 0.
            pageNumber = 0;
            // Detach and re-attach so the list is rebuilt
            getFragmentManager().beginTransaction()
                    .detach(FragmentOngoingLeads.this)
                    .attach(FragmentOngoingLeads.this)
                    .commit();
        }
    }

    /**
     * Parameters are the device info, the provider id and the current pageNumber, and the request
     * is a POST whose listeners both report to the callback. The page argument only picks between
     * replacing and appending. The page fetched is always pageNumber, so callers must keep it in
     * step with the page they pass.
     */
    public final void loadLeads(final String page) {
        loading = true;
        Map<String, String> params = AppUtils.getDeviceInfoParams(activity);
        params.put("service_provider_id", SessionHelper.getServiceProvider(context).getId());
        params.put("page_number", Integer.toString(pageNumber));
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                // Unchecked cast: the success listener must deliver an ArrayList of Lead.
                ArrayList<Lead> pageLeads = (ArrayList<Lead>) object;
                linearLayoutFooterLoader.setVisibility(View.GONE);
                // Only the exact string "0" counts as a first page; any other value, such as "2",
                // is appended to the list.
                if (page.equalsIgnoreCase("0")) {
                    // The first page can arrive twice (the view is rebuilt when shown), so the next page is 1.
                    pageNumber = 0;
                    leads = pageLeads;
                    // An empty first page shows the no-data view and leaves ongoingAdapter unset;
                    // a later first page with leads shows them again.
                    if (leads.size() > 0) {
                        linearLayoutProgressBar.setVisibility(View.GONE);
                        linearLayoutNoDataFound.setVisibility(View.GONE);
                        relativeLayoutData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView.setHasFixedSize(true);
                        ongoingAdapter = new OngoingLeadsRecyclerViewAdapter(leads, context, activity);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1);
                        recyclerView.setLayoutManager(gridLayoutManager);
                        recyclerView.setAdapter(ongoingAdapter);
                        // Given the layout manager so it can check scroll position against this
                        // fragment's fields.
                        OngoingLeadsScrollListener scrollListener = new OngoingLeadsScrollListener(FragmentOngoingLeads.this, gridLayoutManager);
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
                    ongoingAdapter.notifyDataSetChanged();
                }
                // loading is reset here and on error, so a later scroll can load again.
                loading = false;
                // Example: after a first page pageNumber is 1; a following reply to a request that
                // sent page_number 1 moves it to 2.
                pageNumber++;

            }

            @Override
            public void onError(Object errorObject) {
                // Expects a String message; the offline branch supplies one.
                String message = (String) errorObject;
                // Hides both loaders but leaves the list and the no-data view as they were.
                linearLayoutProgressBar.setVisibility(View.GONE);
                linearLayoutFooterLoader.setVisibility(View.GONE);
                loading = false;
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        };
        // When offline nothing is queued, and onError runs immediately on the caller's thread.
        if (AppUtils.isNetworkConnected(context)) {
            AppUtils.enqueueWithRetry(new OngoingLeadsRequest(Request.Method.POST, ApiUrls.getOngoingLeadsUrl, new OngoingLeadsListener(callback), new OngoingLeadsErrorListener(callback), params), context);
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
        // Removing the sticky event stops a later onStart registration from triggering the same
        // reload again.
        EventBus.getDefault().removeStickyEvent(event);
        pageNumber = 0;
        loadLeads("0");
    }

}
