/*
 * Fills the twelve view fields of a wallet transaction row holder from its inflated row view. It
 * is reached through ButterKnife.bind in that holder's constructor, which loads this class by the
 * holder's binary name plus _ViewBinding and calls its (holder, View) constructor.
 */
package com.zenbenex.professional.activities.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenex.professional.R;

public class TransactionPointsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * A missing id, or a view of a different type, makes findRequiredViewAsType throw an
   * IllegalStateException that quotes the field description, so layout mismatches fail as soon as
   * the holder is built.
   */
  public TransactionPointsRecyclerViewAdapter$ViewHolder_ViewBinding(
      TransactionPointsRecyclerViewAdapter.ViewHolder target, View source) {
    target.textViewTransactionId = Utils.findRequiredViewAsType(source, R.id.textViewTransactionId, "field 'textViewTransactionId'", TextView.class);
    target.textViewServiceId = Utils.findRequiredViewAsType(source, R.id.textViewServiceId, "field 'textViewServiceId'", TextView.class);
    target.textViewHeading = Utils.findRequiredViewAsType(source, R.id.textViewHeading, "field 'textViewHeading'", TextView.class);
    target.textViewSubHeading = Utils.findRequiredViewAsType(source, R.id.textViewSubHeading, "field 'textViewSubHeading'", TextView.class);
    target.textViewComment = Utils.findRequiredViewAsType(source, R.id.textViewComment, "field 'textViewComment'", TextView.class);
    target.textViewTransactionDate = Utils.findRequiredViewAsType(source, R.id.textViewTransactionDate, "field 'textViewTransactionDate'", TextView.class);
    target.textViewTotalAmount = Utils.findRequiredViewAsType(source, R.id.textViewTotalAmount, "field 'textViewTotalAmount'", TextView.class);
    target.textViewTotalBalanceChanges = Utils.findRequiredViewAsType(source, R.id.textViewTotalBalanceChanges, "field 'textViewTotalBalanceChanges'", TextView.class);
    // The charges block is the only LinearLayout field; the adapter shows or hides it as a whole
    // for each transaction.
    target.linearLayoutCharges = Utils.findRequiredViewAsType(source, R.id.linearLayoutCharges, "field 'linearLayoutCharges'", LinearLayout.class);
    // The income, hourly charge and working hour views sit with the charges block and are filled
    // from the transaction's charges array.
    target.textViewMyIncome = Utils.findRequiredViewAsType(source, R.id.textViewMyIncome, "field 'textViewMyIncome'", TextView.class);
    target.textViewServiceChargesPerHour = Utils.findRequiredViewAsType(source, R.id.textViewServiceChargesPerHour, "field 'textViewServiceChargesPerHour'", TextView.class);
    target.textViewWorkingHour = Utils.findRequiredViewAsType(source, R.id.textViewWorkingHour, "field 'textViewWorkingHour'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nothing is held by this binding, so there is nothing to release.
  }
}
