/*
 * Handles one page of wallet transactions. Type "0" replaces the list and builds a fresh adapter,
 * layout manager and WalletScrollListener, while any other type appends rows and refreshes the
 * adapter. Both paths clear the loading flag and advance pageNumber. Errors only clear the flag
 * and show a toast.
 */
package app.home.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.callbacks2.ResponseCallback;

import com.zenbenex.professional.activities.home.adapter.TransactionPointsRecyclerViewAdapter;
import com.zenbenex.professional.activities.home.fragment.FragmentMyWallet;
import com.zenbenex.professional.models.my_wallet.TransactionHistory;

import java.util.ArrayList;

public class TransactionHistoryCallback implements ResponseCallback {
    public final FragmentMyWallet wallet;
    /**
     * Compared with "0" ignoring case; any other value is handled as a later page.
     */
    public final String type;

    public TransactionHistoryCallback(FragmentMyWallet fragmentMyWallet, String type) {
        this.wallet = fragmentMyWallet;
        this.type = type;
    }

    @Override
    public void onSuccess(Object result) {
        final ArrayList<TransactionHistory> newTransactions = (ArrayList<TransactionHistory>) result;
        wallet.linearLayoutProgressBar.setVisibility(View.GONE);

        // "0" is the first page: the list and adapter are set up from scratch
        if (this.type.equalsIgnoreCase("0")) {
            wallet.transactions = newTransactions;
            if (newTransactions.size() > 0) {
                // lastTransactionId is set only on a first page, while appended pages update only
                // lastTransactionBalance.
                wallet.lastTransactionId = newTransactions.get(newTransactions.size() - 1).getId();
                wallet.lastTransactionBalance = newTransactions.get(newTransactions.size() - 1).getBalance();
                wallet.linearLayoutProgressBar.setVisibility(View.GONE);

                try {
                    wallet.transactionAdapter = new TransactionPointsRecyclerViewAdapter(wallet.transactions, wallet.context, wallet.activity);
                    final GridLayoutManager layoutManager = new GridLayoutManager(wallet.context, 1);
                    wallet.recyclerView.setLayoutManager(layoutManager);
                    wallet.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    wallet.recyclerView.setAdapter(wallet.transactionAdapter);
                    // The scroll listener is attached only here, so further pages can be requested
                    // only after a first page with rows.
                    wallet.recyclerView.addOnScrollListener(new WalletScrollListener(wallet, layoutManager));
                } catch (Exception ex) {
                    Toast.makeText(wallet.context, "Error in loading", Toast.LENGTH_SHORT).show();
                }
            } else {
                // On an empty first page the data area is hidden and the no-data view is shown.
                wallet.linearLayoutProgressBar.setVisibility(View.GONE);
                wallet.linearLayoutNoDataFound.setVisibility(View.VISIBLE);
                wallet.relativeLayoutData.setVisibility(View.GONE);
            }
        } else {
            if (newTransactions.size() > 0) {
                // Appending relies on transactions and transactionAdapter left by an earlier
                // non-empty first page. An empty later page changes only the counters below.
                wallet.lastTransactionBalance = newTransactions.get(newTransactions.size() - 1).getBalance();
                for (final TransactionHistory transaction : newTransactions) {
                    wallet.transactions.add(transaction);
                }
                // tells the adapter's observers that the data changed
                wallet.transactionAdapter.notifyDataSetChanged();
            }
        }
        // These lines run on every success path, so an empty page still advances pageNumber.
        // Example: after BalanceCallback sets 0, a first page leaves pageNumber at 1.
        wallet.loading = false;
        wallet.pageNumber++;
    }

    @Override
    public void onError(Object error) {
        String message = (String) error;
        // Clearing the flag lets the next downward scroll retry, and pageNumber is left unchanged.
        wallet.loading = false;
        Toast.makeText(wallet.context, message, Toast.LENGTH_SHORT).show();
    }
}
