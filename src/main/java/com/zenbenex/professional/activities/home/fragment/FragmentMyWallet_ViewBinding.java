/*
 * Binds FragmentMyWallet's view fields from its inflated root view when ButterKnife.bind runs on
 * the fragment. Each lookup goes through Utils.findRequiredViewAsType, which throws an
 * IllegalStateException naming the field if the id is missing or the view has another type.
 * Binding therefore fails at view creation rather than later, when a field would be used.
 */
package com.zenbenex.professional.activities.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenex.professional.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class FragmentMyWallet_ViewBinding implements Unbinder {
    public FragmentMyWallet_ViewBinding(FragmentMyWallet target, View source) {
        target.linearLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
        View view = source;
        // The result is stored nowhere, yet the call still makes binding fail if the layout has no
        // progress-content LinearLayout.
        Utils.findRequiredViewAsType(view, R.id.linearLayoutProgressContent, "field 'linearLayoutProgressContent'", LinearLayout.class);
        target.linearLayoutNoDataFound = Utils.findRequiredViewAsType(view, R.id.linearLayoutNoDataFound, "field 'linearLayoutNoDataFound'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.relativeLayoutData = Utils.findRequiredViewAsType(view, R.id.relativeLayoutData, "field 'relativeLayoutData'", RelativeLayout.class);
        target.textViewBalanceAmount = Utils.findRequiredViewAsType(view, R.id.textViewBalanceAmount, "field 'textViewBalanceAmount'", TextView.class);
        target.materialIconViewHelp = Utils.findRequiredViewAsType(view, R.id.materialIconViewHelp, "field 'materialIconViewHelp'", MaterialIconView.class);
    }

    /**
     * Does nothing, so the fragment keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
