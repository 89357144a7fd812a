/*
 * Shows wallet transaction history as RecyclerView rows. Each row is inflated from the wallet
 * history layout and wrapped in a ViewHolder filled by ButterKnife. onBindViewHolder copies one
 * TransactionHistory into it and decides per item which optional parts appear: the charges
 * breakdown and sub heading when the type is null, and the comment when one is present. It also
 * colors the balance by its sign.
 */
package com.zenbenex.professional.activities.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbenex.professional.R;
import com.zenbenex.professional.models.my_wallet.TransactionHistory;

import java.util.ArrayList;

public class TransactionPointsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's list, not a copy; the adapter reads it on every count and bind, so
     * changes to it need an adapter notify before they show.
     */
    public ArrayList<TransactionHistory> transactions;
    public Activity activity;

    public TransactionPointsRecyclerViewAdapter(ArrayList<TransactionHistory> transactions, Context context, Activity activity) {
        this.transactions = transactions;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params while leaving the
        // attaching to RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_history_mywallet_recyclerview_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // This cast holds because onCreateViewHolder returns only this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;

        TransactionHistory transactionHistory = transactions.get(position);

        viewHolder.textViewTransactionId.setText(transactionHistory.getId());
        viewHolder.textViewHeading.setText(transactionHistory.getText());
        viewHolder.textViewTransactionDate.setText(transactionHistory.getDate());
        viewHolder.textViewTotalAmount.setText(transactionHistory.getTotal());
        // This value is overwritten by the third charge entry whenever the type is null below, so
        // it only remains for typed transactions.
        viewHolder.textViewMyIncome.setText(transactionHistory.getTotal_service_charge());
        viewHolder.textViewTotalBalanceChanges.setText(transactionHistory.getBalance());

        // TextUtils.isEmpty treats both null and "" as empty, and either one falls back to the
        // no-service text.
        if (!TextUtils.isEmpty(transactionHistory.getService_id())) {
            viewHolder.textViewServiceId.setText(activity.getString(R.string.TransactionPointsRecyclerViewAdapter_service) + transactionHistory.getService_id());
        } else {
            viewHolder.textViewServiceId.setText(activity.getString(R.string.TransactionPointsRecyclerViewAdapter_no_service));
        }

        // A null type marks a transaction that carries a charge breakdown. getCharges() must then
        // hold at least three entries, read as index 0 working hours, index 1 hourly charge and
        // index 2 income; a shorter array throws ArrayIndexOutOfBoundsException.
        if (transactionHistory.getType() == null) {
            viewHolder.linearLayoutCharges.setVisibility(View.VISIBLE);
            viewHolder.textViewMyIncome.setText(transactionHistory.getCharges()[2].getValue());
            viewHolder.textViewServiceChargesPerHour.setText(transactionHistory.getCharges()[1].getValue());
            viewHolder.textViewWorkingHour .setText(transactionHistory.getCharges()[0].getValue());
            // The resource prefix and the payment mode are joined with no separator added here.
            viewHolder.textViewSubHeading.setText(activity.getString(R.string.TransactionPointsRecyclerViewAdapter_Payment_taken_by) + transactionHistory.getPayment_mode());
            viewHolder.textViewSubHeading.setVisibility(View.VISIBLE);
        } else {
            // Both optional views are set explicitly in each branch because rows are reused and
            // would otherwise keep the previous item's visibility.
            viewHolder.linearLayoutCharges.setVisibility(View.GONE);
            viewHolder.textViewSubHeading.setVisibility(View.GONE);
        }

        // The balance must parse as a double: null throws NullPointerException and non-numeric
        // text throws NumberFormatException. "-25.50" turns red, while "0" turns green because
        // zero is not below zero.
        if (Double.parseDouble(transactionHistory.getBalance()) < 0) {
            viewHolder.textViewTotalBalanceChanges.setTextColor(activity.getResources().getColor(R.color.red));
        } else {
            viewHolder.textViewTotalBalanceChanges.setTextColor(activity.getResources().getColor(R.color.green_right));
        }

        // A null or empty comment hides the view rather than showing blank space, and because it
        // is reused it must be hidden again explicitly.
        if (!TextUtils.isEmpty(transactionHistory.getComment())) {
            viewHolder.textViewComment.setText(transactionHistory.getComment());
            viewHolder.textViewComment.setVisibility(View.VISIBLE);
        }else {
            viewHolder.textViewComment.setVisibility(View.GONE);
        }

    }

    /**
     * Inner class whose fields the matching _ViewBinding constructor fills when ButterKnife.bind
     * runs below. Each id must exist in transaction_history_mywallet_recyclerview_item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewTransactionId) public TextView textViewTransactionId;
        @BindView(R.id.textViewServiceId) public TextView textViewServiceId;
        @BindView(R.id.textViewHeading) public TextView textViewHeading;
        @BindView(R.id.textViewSubHeading) public TextView textViewSubHeading;
        @BindView(R.id.textViewComment) public TextView textViewComment;
        @BindView(R.id.textViewTransactionDate) public TextView textViewTransactionDate;
        @BindView(R.id.textViewTotalAmount) public TextView textViewTotalAmount;
        @BindView(R.id.textViewTotalBalanceChanges) public TextView textViewTotalBalanceChanges;
        @BindView(R.id.linearLayoutCharges) public LinearLayout linearLayoutCharges;
        @BindView(R.id.textViewMyIncome) public TextView textViewMyIncome;
        @BindView(R.id.textViewServiceChargesPerHour) public TextView textViewServiceChargesPerHour;
        @BindView(R.id.textViewWorkingHour) public TextView textViewWorkingHour;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
