/*
 * Looks up the recycler view and close button by id inside the given root and stores them in the
 * activity's public fields. findRequiredViewAsType throws when a view is missing or has another
 * type, and unbind leaves the fields set.
 */
package com.zenbenex.professional.activities.cancel_lead;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import butterknife.internal.Utils;

public class AlneTiaActivity_ViewBinding implements Unbinder {
  public AlneTiaActivity_ViewBinding(AlneTiaActivity target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.buttonCloseDialog = Utils.findRequiredViewAsType(source, R.id.buttonCloseDialog, "field 'buttonCloseDialog'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
