/*
 * Connects each bound field of EditReferencesActivity to its view by id and type. Every lookup
 * uses findRequiredViewAsType, which throws when the id is missing from the layout or the view is
 * not of the stated class, so the layout must hold all six views. unbind leaves the fields as they
 * are.
 */
package com.zenbenex.professional.activities.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenbenex.professional.R;

import butterknife.internal.Utils;

public class EditReferencesActivity_ViewBinding implements Unbinder {


        public EditReferencesActivity_ViewBinding(EditReferencesActivity target, View view) {

        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.editTextName = Utils.findRequiredViewAsType(view, R.id.editTextName, "field 'editTextName'", EditText.class);
        target.editTextContactNumber = Utils.findRequiredViewAsType(view, R.id.editTextContactNumber, "field 'editTextContactNumber'", EditText.class);
        target.editTextName2 = Utils.findRequiredViewAsType(view, R.id.editTextName2, "field 'editTextName2'", EditText.class);
        target.editTextContactNumber2 = Utils.findRequiredViewAsType(view, R.id.editTextContactNumber2, "field 'editTextContactNumber2'", EditText.class);
        target.buttonUpdate = Utils.findRequiredViewAsType(view, R.id.buttonUpdate, "field 'buttonUpdate'", Button.class);
    }


        @Override
    public void unbind() {

    }


}
