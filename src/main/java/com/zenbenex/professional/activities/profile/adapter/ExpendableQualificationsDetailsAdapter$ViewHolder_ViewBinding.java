/*
 * Fills all three fields of a qualification row holder from its inflated view. Unlike the other
 * row bindings, the outer layout is stored here because the adapter attaches the row's click
 * listener to it. Missing or mistyped views throw with the quoted field name.
 */
package com.zenbenex.professional.activities.profile.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import butterknife.internal.Utils;

public class ExpendableQualificationsDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ExpendableQualificationsDetailsAdapter$ViewHolder_ViewBinding(ExpendableQualificationsDetailsAdapter.ViewHolder holder, View view) {
        holder.linearLayoutOuter = Utils.findRequiredViewAsType(view, R.id.linearLayoutOuter, "field 'linearLayoutOuter'", LinearLayout.class);
        holder.textViewQualifications = Utils.findRequiredViewAsType(view, R.id.textViewQualifications, "field 'textViewQualifications'", TextView.class);
        holder.textViewQualificationsType = Utils.findRequiredViewAsType(view, R.id.textViewQualificationsType, "field 'textViewQualificationsType'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
