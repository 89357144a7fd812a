/*
 * Binds FragmentProfile's seven ButterKnife fields: the constructor finds each id in the inflated
 * source view and assigns the typed view to target. The menu rows are child fragments and are not
 * bound here. unbind does nothing, so the fields keep their views after the view is destroyed.
 */
package com.zenbenex.professional.activities.home.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenex.professional.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentProfile_ViewBinding implements Unbinder {
  /**
   * Each lookup throws if the id is absent or the view is of another type, so the view passed in
   * from fragment_profile must contain all seven.
   */
  public FragmentProfile_ViewBinding(FragmentProfile target, View source) {
    target.linearLayoutAddImage = Utils.findRequiredViewAsType(source, R.id.linearLayoutAddImage, "field 'linearLayoutAddImage'", LinearLayout.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewMobileNumber = Utils.findRequiredViewAsType(source, R.id.textViewMobileNumber, "field 'textViewMobileNumber'", TextView.class);
    target.textViewId = Utils.findRequiredViewAsType(source, R.id.textViewId, "field 'textViewId'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    target.buttonLogout = Utils.findRequiredViewAsType(source, R.id.buttonLogout, "field 'buttonLogout'", Button.class);
    target.switchForOfflineAndOnline = Utils.findRequiredViewAsType(source, R.id.switchForOfflineAndOnline, "field 'switchForOfflineAndOnline'", Switch.class);
  }

  @Override
  public void unbind() {
  }
}
