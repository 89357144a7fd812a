package com.zenbenex.professional.activities.util_activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import d.b.a;

public class UpdateAppActivity_ViewBinding implements Unbinder {
    public UpdateAppActivity_ViewBinding(UpdateAppActivity target, View source) {
        target.buttonCancel = a.a(source, R.id.buttonCancel, "field 'buttonCancel'", Button.class);
        target.buttonUpdate = a.a(source, R.id.buttonUpdate, "field 'buttonUpdate'", Button.class);
    }
}
