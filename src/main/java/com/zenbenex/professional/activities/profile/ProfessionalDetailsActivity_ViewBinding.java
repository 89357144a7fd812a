/*
 * Connects the seven bound fields of ProfessionalDetailsActivity to layout views by id and type:
 * the toolbar, three SearchableSpinner pickers, two text fields and the submit button.
 * findRequiredViewAsType throws if any id is missing or its view has another class. For example, a
 * plain Spinner under spinnerQualifications would fail the SearchableSpinner check. unbind leaves
 * the fields as they are.
 */
package com.zenbenex.professional.activities.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenbenex.professional.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import butterknife.internal.Utils;

public class ProfessionalDetailsActivity_ViewBinding implements Unbinder {


        public ProfessionalDetailsActivity_ViewBinding(ProfessionalDetailsActivity target, View view) {

        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.spinnerStartingYear = Utils.findRequiredViewAsType(view, R.id.spinnerStartingYear, "field 'spinnerStartingYear'", SearchableSpinner.class);
        target.spinnerEndingYear = Utils.findRequiredViewAsType(view, R.id.spinnerEndingYear, "field 'spinnerEndingYear'", SearchableSpinner.class);
        target.spinnerQualifications = Utils.findRequiredViewAsType(view, R.id.spinnerQualifications, "field 'spinnerQualifications'", SearchableSpinner.class);
        target.editTextSkills = Utils.findRequiredViewAsType(view, R.id.editTextSkills, "field 'editTextSkills'", EditText.class);
        target.editTextInstituteName = Utils.findRequiredViewAsType(view, R.id.editTextInstituteName, "field 'editTextInstituteName'", EditText.class);
        target.buttonSubmit = Utils.findRequiredViewAsType(view, R.id.buttonSubmit, "field 'buttonSubmit'", Button.class);
    }


        @Override
    public void unbind() {

    }


}
