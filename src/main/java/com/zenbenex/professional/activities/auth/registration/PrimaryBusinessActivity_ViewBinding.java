package com.zenbenex.professional.activities.auth.registration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import d.b.a;

public class PrimaryBusinessActivity_ViewBinding implements Unbinder {
    public PrimaryBusinessActivity_ViewBinding(PrimaryBusinessActivity target, View source) {
        target.toolbar = a.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.editTextSearch = a.a(source, R.id.editTextSearch, "field 'editTextSearch'", EditText.class);
        target.recyclerViewAllCategory = a.a(source, R.id.recyclerViewAllCategory, "field 'recyclerViewAllCategory'", RecyclerView.class);
        target.buttonProceed = a.a(source, R.id.buttonProceed, "field 'buttonProceed'", Button.class);
        target.linearLayoutProgressBar = a.a(source, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
    }
}
