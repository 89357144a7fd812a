package com.zenbenex.professional.activities.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenbenex.professional.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import d.b.a;

public class ProfessionalDetailsActivity_ViewBinding implements Unbinder {


        public ProfessionalDetailsActivity_ViewBinding(ProfessionalDetailsActivity target, View view) {

        target.toolbar = a.a(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The spinners must be SearchableSpinner in the layout, matching the activity's field
        // types.
        target.spinnerStartingYear = a.a(view, R.id.spinnerStartingYear, "field 'spinnerStartingYear'", SearchableSpinner.class);
        target.spinnerEndingYear = a.a(view, R.id.spinnerEndingYear, "field 'spinnerEndingYear'", SearchableSpinner.class);
        target.spinnerQualifications = a.a(view, R.id.spinnerQualifications, "field 'spinnerQualifications'", SearchableSpinner.class);
        target.editTextSkills = a.a(view, R.id.editTextSkills, "field 'editTextSkills'", EditText.class);
        target.editTextInstituteName = a.a(view, R.id.editTextInstituteName, "field 'editTextInstituteName'", EditText.class);
        target.buttonSubmit = a.a(view, R.id.buttonSubmit, "field 'buttonSubmit'", Button.class);
    }


        @Override
    public void unbind() {

    }


}
