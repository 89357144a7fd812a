/*
 * Fills the fifteen view fields of a past-lead row holder from its inflated row view.
 * ButterKnife.bind, called in the holder's constructor, loads the class named after the holder's
 * binary name plus _ViewBinding, which is why the name carries the $, and then calls this (holder,
 * View) constructor. Each field is looked up by its id under the row and cast to the field's
 * declared type.
 */
package com.zenbenex.professional.activities.home.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenex.professional.R;

public class PastLeadsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Each Utils.findRequiredViewAsType call throws an IllegalStateException quoting the field
   * description when the id is missing under source or the view has another type. A layout that
   * drops or retypes one of these ids therefore fails as soon as the holder is built, not later
   * when a row is bound.
   */
  public PastLeadsRecyclerViewAdapter$ViewHolder_ViewBinding(PastLeadsRecyclerViewAdapter.ViewHolder target,
      View source) {
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewBookingType = Utils.findRequiredViewAsType(source, R.id.textViewBookingType, "field 'textViewBookingType'", TextView.class);
    target.textViewBusinessService = Utils.findRequiredViewAsType(source, R.id.textViewBusinessService, "field 'textViewBusinessService'", TextView.class);
    target.textViewBusinessServiceId = Utils.findRequiredViewAsType(source, R.id.textViewBusinessServiceId, "field 'textViewBusinessServiceId'", TextView.class);
    target.textViewAddress = Utils.findRequiredViewAsType(source, R.id.textViewAddress, "field 'textViewAddress'", TextView.class);
    target.textViewCreatedAt = Utils.findRequiredViewAsType(source, R.id.textViewCreatedAt, "field 'textViewCreatedAt'", TextView.class);
    target.textViewBookingInfo = Utils.findRequiredViewAsType(source, R.id.textViewBookingInfo, "field 'textViewBookingInfo'", TextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'textViewStatus'", TextView.class);
    // The payment block is looked up as a LinearLayout, so the layout must keep that id on a
    // LinearLayout or a subclass of it. The adapter shows or hides this block depending on the
    // lead's status.
    target.linearLayoutPaymentDetails = Utils.findRequiredViewAsType(source, R.id.linearLayoutPaymentDetails, "field 'linearLayoutPaymentDetails'", LinearLayout.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.textViewAmount, "field 'textViewAmount'", TextView.class);
    target.textViewTimeTaken = Utils.findRequiredViewAsType(source, R.id.textViewTimeTaken, "field 'textViewTimeTaken'", TextView.class);
    target.textViewPaymentStatus = Utils.findRequiredViewAsType(source, R.id.textViewPaymentStatus, "field 'textViewPaymentStatus'", TextView.class);
    target.textViewPaymentMode = Utils.findRequiredViewAsType(source, R.id.textViewPaymentMode, "field 'textViewPaymentMode'", TextView.class);
    // The rating button and the help text below are the two views the adapter attaches click
    // listeners to.
    target.buttonGiveRating = Utils.findRequiredViewAsType(source, R.id.buttonGiveRating, "field 'buttonGiveRating'", Button.class);
    target.textViewNeedHelp = Utils.findRequiredViewAsType(source, R.id.textViewNeedHelp, "field 'textViewNeedHelp'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nothing is held by this binding, so there is nothing to release.
  }
}
