/*
 * Fills the heading and subheading TextViews of a business-category row holder from its inflated
 * view. The outer layout id is looked up only so that a layout without it fails, and the result is
 * stored nowhere.
 */
package com.zenbenex.professional.activities.profile.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import butterknife.internal.Utils;

public class ExpendableBusinessCategoryDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ExpendableBusinessCategoryDetailsAdapter$ViewHolder_ViewBinding(ExpendableBusinessCategoryDetailsAdapter.ViewHolder holder, View view) {
        Utils.findRequiredViewAsType(view, R.id.linearLayoutOuter, "field 'linearLayoutOuter'", LinearLayout.class);
        holder.textViewHeadingText = Utils.findRequiredViewAsType(view, R.id.textViewHeadingText, "field 'textViewHeadingText'", TextView.class);
        holder.textViewSubHeadingText = Utils.findRequiredViewAsType(view, R.id.textViewSubHeadingText, "field 'textViewSubHeadingText'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
