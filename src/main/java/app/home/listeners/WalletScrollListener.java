/*
 * Scroll listener for the wallet transaction list that requests more rows through
 * FragmentMyWallet.loadTransactions with type "1" and the selected transaction id.
 */
package app.home.listeners;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbenex.professional.activities.home.fragment.FragmentMyWallet;

public class WalletScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;
    public final FragmentMyWallet wallet;

    public WalletScrollListener(FragmentMyWallet fragmentMyWallet, final GridLayoutManager layoutManager) {
        this.wallet = fragmentMyWallet;
        this.layoutManager = layoutManager;
    }

    // loads the next page once a downward scroll reaches the end of the list
    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        // Upward scrolls are ignored, and so is any scroll while wallet.loading is set.
        // TransactionHistoryCallback clears that flag after each response.
        if (dy > 0 && !wallet.loading) {
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            // Example: 8 rows visible from position 12 with 20 items gives 20 >= 20, so the next
            // page is requested.
            if (visibleItemCount + layoutManager.findFirstVisibleItemPosition() >= totalItemCount) {
                FragmentMyWallet.loadTransactions(wallet, wallet.selectedTransactionId.toString(), "1");
            }
        }
    }
}
