/*
 * Shows the service provider's past leads as a paged one-column list. loadLeads sends the provider
 * id, the device parameters and pageNumber, and its callback works in one of two ways: for page
 * "0" it replaces the list and builds the adapter, and for any other page it appends to the list.
 * setupAdapter gives this fragment to a PastLeadsScrollListener, and the public loading and
 * pageNumber fields hold the paging state. Each time the fragment becomes visible it resets
 * pageNumber and is detached and reattached, so onCreateView runs again and reloads the first
 * page.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.session.SessionHelper;
import app.ui.AppUtils;
import app.callbacks2.ResponseCallback;
import app.home.listeners.PastLeadsScrollListener;
import app.network.requests.PastLeadsListener;
import app.network.requests.PastLeadsErrorListener;
import app.network.requests.PastLeadsRequest;
import zenbenex.provider.endpoints.ApiUrls;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.home.adapter.PastLeadsRecyclerViewAdapter;
import com.zenbenex.professional.models.leads.Lead;

import java.util.ArrayList;
import java.util.Map;

public class FragmentPastLeads extends Fragment {

	/**
	 * Both are set in onAttach. activity supplies the device parameters and goes to the adapter,
	 * and context is used for the session lookup, the network check and the toasts.
	 */
	public Activity activity;
	public Context context;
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
	/**
	 * onCreateView passes this value, so each time the view is created the load takes the replace
	 * branch of loadLeads.
	 */
	public String startPage = "0";
	/**
	 * Created in setupAdapter, which only happens once a first page with at least one item has
	 * arrived.
	 */
	public PastLeadsRecyclerViewAdapter leadsAdapter;
	/**
	 * Set when a request starts and cleared when it succeeds or fails.
	 */
	public boolean loading;
	/**
	 * Advanced after each successful response and reset to 0 in setUserVisibleHint when passed true. For example,
	 * after two successful loads the next request sends "2".
	 */
	public int pageNumber = 0;
	/**
	 * A first page replaces this list and later pages append to it. setupAdapter passes it to the
	 * adapter.
	 */
	public ArrayList<Lead> leads = new ArrayList<>();

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
		activity = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_outgoing_leads, container, false);
		// get instance of views
		ButterKnife.bind(this, view);
		// Binding has to happen before this call because the callback writes to the bound views.
		loadLeads(startPage);
		return view;
	}

	@Override
	public void setUserVisibleHint(boolean visible) {
		super.setUserVisibleHint(visible);
		if (visible) {
			pageNumber = 0;
			// detach and re-attach this fragment so the list is loaded again from the first page
			FragmentManager fragmentManager = getParentFragmentManager();
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.detach(this);
			transaction.attach(this);
			// commitAllowingStateLoss lets the transaction go through even after state has been
			// saved, where commit would throw.
			transaction.commitAllowingStateLoss();
		}
	}

	/**
	 * The page argument only decides between replacing and appending in onSuccess; the server is
	 * sent pageNumber. For example, loadLeads("0") with pageNumber 3 requests page 3 but still
	 * replaces the list.
	 */
	public final void loadLeads(final String page) {
		loading = true;
		Map<String, String> params = AppUtils.getDeviceInfoParams(activity);
		params.put("service_provider_id", SessionHelper.getServiceProvider(context).getId());
		params.put("page_number", Integer.toString(pageNumber));
		final ResponseCallback callback = new ResponseCallback() {
			@Override
			public void onSuccess(Object object) {
				ArrayList<Lead> list = (ArrayList<Lead>) object;
				linearLayoutFooterLoader.setVisibility(View.GONE);
				// On a first page the progress bar is hidden in both branches. The list is then
				// shown, or, if it is empty, swapped for the no-data view.
				if (page.equalsIgnoreCase("0")) {
					leads = list;
					if (list.size() > 0) {
						linearLayoutProgressBar.setVisibility(View.GONE);
						setupAdapter();
					} else {
						linearLayoutProgressBar.setVisibility(View.GONE);
						linearLayoutNoDataFound.setVisibility(View.VISIBLE);
						relativeLayoutData.setVisibility(View.GONE);
					}
				} else {
					// Later pages are added to the end of leads, and the adapter made by
					// setupAdapter is then refreshed.
					for (Lead item : list) {
						leads.add(item);
					}
					leadsAdapter.notifyDataSetChanged();
				}
				// pageNumber rises only on success, so a failed page is not skipped.
				loading = false;
				pageNumber++;
			}

			@Override
			public void onError(Object object) {
				// The cast assumes the error object is a String, such as the offline message
				// passed below.
				String error = (String) object;
				linearLayoutProgressBar.setVisibility(View.GONE);
				linearLayoutFooterLoader.setVisibility(View.GONE);
				loading = false;
				Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
			}
		};
		// When offline, the error callback runs at once on this thread with a fixed message, so
		// loading is cleared and no request is queued.
		if (AppUtils.isNetworkConnected(context)) {
			AppUtils.enqueueWithRetry(new PastLeadsRequest(Request.Method.POST,
			                                            ApiUrls.getPastLeadsUrl,
			                                            new PastLeadsListener(callback),
			                                            new PastLeadsErrorListener(callback),
			                                            params),
			                          context);
		} else {
			callback.onError("Internet not found!");
		}
	}
	
	/**
	 * Called only from the first-page success branch, and only when the list is non-empty.
	 */
	private void setupAdapter() {
		recyclerView.setVisibility(View.VISIBLE);
		recyclerView.setHasFixedSize(true);
		leadsAdapter = new PastLeadsRecyclerViewAdapter(leads, context, activity);
		// A span count of 1 gives a single column. The cast below relies on this being a
		// GridLayoutManager, which is the type PastLeadsScrollListener takes.
		RecyclerView.LayoutManager layoutManager = new GridLayoutManager(activity, 1);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(leadsAdapter);
		recyclerView.addOnScrollListener(new PastLeadsScrollListener(this, (GridLayoutManager) layoutManager));
	}
}
