/*
 * Shows the service provider's wallet. onCreateView shows a progress bar and posts a total-balance
 * request built from the device info parameters and the provider id, and the reply goes to a
 * BalanceCallback built on this fragment. The static loadTransactions posts a paged
 * transaction-history request whose reply goes to a TransactionHistoryCallback. The page number,
 * the last transaction's balance and id, the selected id, the transaction list and the loading
 * flag are public fields, so the callbacks and listeners that receive the fragment can reach them.
 * onAttach must run before onCreateView, because the balance request reads the activity stored
 * there.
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
import android.widget.TextView;

import com.android.volley.Request;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.home.adapter.TransactionPointsRecyclerViewAdapter;
import com.zenbenex.professional.models.my_wallet.TransactionHistory;

import app.home.listeners.BalanceCallback;
import app.home.listeners.ColorInfoClickListener;
import app.home.listeners.TransactionHistoryCallback;
import zenbenex.provider.endpoints.ApiUrls;
import app.network.wallet.ContextParamsRequest;
import app.network.wallet.LoggingErrorListener;
import app.network.wallet.TransactionHistoryResponseListener;
import app.network.wallet.UserIdRequest;
import app.network.wallet.WalletErrorListener;
import app.network.wallet.WalletTotalResponseListener;
import app.ui.AppUtils;

import app.session.SessionHelper;

import java.util.ArrayList;
import java.util.Map;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class FragmentMyWallet extends Fragment {

    @BindView(R.id.linearLayoutProgressBar)
    public LinearLayout linearLayoutProgressBar;
    @BindView(R.id.linearLayoutNoDataFound)
    public LinearLayout linearLayoutNoDataFound;
    @BindView(R.id.relativeLayoutData)
    public RelativeLayout relativeLayoutData;
    @BindView(R.id.textViewBalanceAmount)
    public TextView textViewBalanceAmount;
    public TransactionPointsRecyclerViewAdapter transactionAdapter;
    /**
     * Set in onAttach; onCreateView passes it to getDeviceInfoParams for the balance request.
     */
    public Activity activity;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.materialIconViewHelp)
    public MaterialIconView materialIconViewHelp;
    /**
     * Holds the context given to onAttach until onCreateView replaces it with the application
     * context.
     */
    public Context context;
    /**
     * Sent as page_number with each history request; 0 is the first page, and only a value above 0
     * adds last_transcation_id.
     */
    public int pageNumber = 0;
    /**
     * Starts at "0.0" and is sent with every history request, first page included.
     */
    public String lastTransactionBalance = "0.0";
    /**
     * Sent only when pageNumber is above 0, so its starting empty value never goes out with the
     * first page.
     */
    public String lastTransactionId = "";
    public String selectedTransactionId = "";
    public ArrayList<TransactionHistory> transactions = new ArrayList<>();
    /**
     * Starts true and is set true again at the start of each loadTransactions call.
     */
    public boolean loading = true;

    public FragmentMyWallet() {
    }

    /**
     * Static, so the fragment is passed in and all request state is read from its fields. The page
     * argument is never sent: the server's page comes from wallet.pageNumber, and page only
     * reaches the callback. For example, with pageNumber 2 the request carries page_number "2"
     * plus last_transcation_id.
     */
    public static void loadTransactions(FragmentMyWallet wallet, String type, String page) {
        wallet.loading = true;
        Map<String, String> params = AppUtils.getDeviceInfoParams(wallet.context);
        params.put("page_number", Integer.toString(wallet.pageNumber));
        params.put("service_provider_id", SessionHelper.getServiceProvider(wallet.context).getId());
        params.put("last_transcation_balance", wallet.lastTransactionBalance);
        // Later pages continue after the last transaction already shown
        if (wallet.pageNumber > 0) {
            params.put("last_transcation_id", wallet.lastTransactionId);
        }
        Context context = wallet.context;
        // The callback gets this fragment and the page string, so the reply is handled against
        // this instance's fields.
        TransactionHistoryCallback historyCallback = new TransactionHistoryCallback(wallet, page);
        // Success and error listeners share one callback. Both the request and the retrying queue
        // use the fragment's stored context.
        AppUtils.enqueueWithRetry(new ContextParamsRequest(Request.Method.POST, ApiUrls.getTransactionHistoryUrl, new TransactionHistoryResponseListener(historyCallback), new WalletErrorListener(historyCallback), context, params), context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment_my_wallet, container, false);
        ButterKnife.bind(this, view);

        // Replaces the context from onAttach with the application context, which this request, the
        // later session lookups and loadTransactions all use.
        context = getActivity().getApplicationContext();

        // Made visible before the balance request is queued, so it shows while the reply is
        // pending.
        linearLayoutProgressBar.setVisibility(View.VISIBLE);

        // Uses the activity stored in onAttach, not the context field.
        Map<String, String> params = AppUtils.getDeviceInfoParams(activity);
        params.put("service_provider_id", SessionHelper.getServiceProvider(context).getId());
        BalanceCallback balanceCallback = new BalanceCallback(this);
        // Failures go to a LoggingErrorListener that wraps the same BalanceCallback as the success
        // listener.
        AppUtils.enqueueWithRetry(new UserIdRequest(Request.Method.POST, ApiUrls.getTotalBalanceUrl, new WalletTotalResponseListener(balanceCallback), new LoggingErrorListener(balanceCallback), context, params), context);


        // Taps on the help icon go to a ColorInfoClickListener built on this fragment.
        materialIconViewHelp.setOnClickListener(new ColorInfoClickListener(this));
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getActivity() is already available once super.onAttach returns, so both references are
        // set before onCreateView runs.
        activity = getActivity();
        this.context = context;
    }

}
