/*
 * Fills PrimaryBusinessActivity's five view fields under a root view and is built by
 * ButterKnife.bind, which finds it by class name. Each lookup checks both id and type, and a
 * missing or mismatched view throws with the field name.
 */
package com.zenbenex.professional.activities.auth.registration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import butterknife.internal.Utils;

public class PrimaryBusinessActivity_ViewBinding implements Unbinder {
    public PrimaryBusinessActivity_ViewBinding(PrimaryBusinessActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", EditText.class);
        // Must be the androidx RecyclerView, because the activity sets its layout manager and
        // adapters.
        target.recyclerViewAllCategory = Utils.findRequiredViewAsType(source, R.id.recyclerViewAllCategory, "field 'recyclerViewAllCategory'", RecyclerView.class);
        target.buttonProceed = Utils.findRequiredViewAsType(source, R.id.buttonProceed, "field 'buttonProceed'", Button.class);
        target.linearLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
