package com.zenbenex.professional.activities.cancel_lead;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import butterknife.internal.Utils;

public class AlneTiaActivity_ViewBinding implements Unbinder {
  private AlneTiaActivity target;

  /**
   * Looks up both fields by id inside source. The quoted names label each field in lookup
   * messages, and both ids must exist in that view.
   */
  public AlneTiaActivity_ViewBinding(AlneTiaActivity target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.buttonCloseDialog = Utils.findRequiredViewAsType(source, R.id.buttonCloseDialog, "field 'buttonCloseDialog'", Button.class);
  }

  @Override
  public void unbind() {
    AlneTiaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.buttonCloseDialog = null;
  }
}
