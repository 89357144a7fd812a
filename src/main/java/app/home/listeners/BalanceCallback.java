/*
 * Handles the wallet balance response. It shows the total balance in green when above zero and red
 * otherwise, and keeps that balance as the last transaction balance. It then restarts paging by
 * requesting page type "0" for the selected transaction id.
 */
package app.home.listeners;

import android.widget.Toast;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.home.fragment.FragmentMyWallet;
import com.zenbenex.professional.models.my_wallet.MyWalletTotalAmount;

import app.callbacks2.ResponseCallback;

public class BalanceCallback implements ResponseCallback {
    public final FragmentMyWallet wallet;

    public BalanceCallback(FragmentMyWallet fragmentMyWallet) {
        this.wallet = fragmentMyWallet;
    }

    @Override
    public void onSuccess(Object result) {
        MyWalletTotalAmount myWalletTotalAmount = (MyWalletTotalAmount) result;
        wallet.textViewBalanceAmount.setText(myWalletTotalAmount.getTotal_balance());

        // The displayed string is parsed again for the colour choice, so "0.00" gives 0.0 and
        // shows red, and so does any negative value.
        double totalBalanceDouble = Double.parseDouble(myWalletTotalAmount.getTotal_balance());
        if (totalBalanceDouble > 0) {
            wallet.textViewBalanceAmount.setTextColor(wallet.getResources().getColor(R.color.green_right));
        } else {
            wallet.textViewBalanceAmount.setTextColor(wallet.getResources().getColor(R.color.red));
        }
        wallet.lastTransactionBalance = myWalletTotalAmount.getTotal_balance();

        // pageNumber goes back to 0 before the first-page request, so TransactionHistoryCallback's
        // increment leaves it at 1.
        wallet.pageNumber = 0;
        FragmentMyWallet.loadTransactions(wallet, wallet.selectedTransactionId.toString(), "0");
    }

    @Override
    public void onError(Object message) {
        String error = (String) message;
        Toast.makeText(wallet.context, error, Toast.LENGTH_SHORT).show();
    }

}
