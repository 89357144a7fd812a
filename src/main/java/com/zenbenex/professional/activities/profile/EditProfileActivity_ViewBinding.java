/*
 * Assigns the nine @BindView fields of EditProfileActivity: the toolbar, five EditTexts, one
 * TextView, one SearchableSpinner and the Update button. ButterKnife.bind finds this class by name
 * and calls the constructor with the decor view.
 */
package com.zenbenex.professional.activities.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenbenex.professional.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import butterknife.internal.Utils;

public class EditProfileActivity_ViewBinding implements Unbinder {
    /**
     * Each lookup throws with the quoted field name if the id is missing or the view type does not
     * match, so layout mistakes surface in onCreate.
     */
    public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.editTextFirstName = Utils.findRequiredViewAsType(source, R.id.editTextFirstName, "field 'editTextFirstName'", EditText.class);
        target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.editTextLastName, "field 'editTextLastName'", EditText.class);
        target.editTextEmailAddress = Utils.findRequiredViewAsType(source, R.id.editTextEmailAddress, "field 'editTextEmailAddress'", EditText.class);
        target.editTextDob = Utils.findRequiredViewAsType(source, R.id.editTextDob, "field 'editTextDob'", EditText.class);
        target.spinnerGender = Utils.findRequiredViewAsType(source, R.id.spinnerGender, "field 'spinnerGender'", SearchableSpinner.class);
        // The expected type here is TextView. Any view that is a TextView or a subclass, such as
        // an EditText, passes the check.
        target.editTextExperienceYears = Utils.findRequiredViewAsType(source, R.id.editTextExperienceYears, "field 'editTextExperienceYears'", TextView.class);
        target.editTextDescription = Utils.findRequiredViewAsType(source, R.id.editTextDescription, "field 'editTextDescription'", EditText.class);
        target.buttonUpdate = Utils.findRequiredViewAsType(source, R.id.buttonUpdate, "field 'buttonUpdate'", Button.class);
    }

    /**
     * Releases nothing; the fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
