/*
 * Assigns the seven @BindView fields of BankDetailsActivity: the toolbar, two SearchableSpinners,
 * three EditTexts and the Submit button. ButterKnife.bind finds this class by name and passes the
 * decor view as the source.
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

public class BankDetailsActivity_ViewBinding implements Unbinder {
    /**
     * A missing id or a view of the wrong type makes the lookup throw with the quoted field name,
     * failing the bind in onCreate.
     */
    public BankDetailsActivity_ViewBinding(BankDetailsActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.spinnerAccountType = Utils.findRequiredViewAsType(source, R.id.spinnerAccountType, "field 'spinnerAccountType'", SearchableSpinner.class);
        // For the three inputs the field names differ from their input_* ids, so the id here, not
        // the field name, decides which box each field reads.
        target.editTextBeneficiary_name = Utils.findRequiredViewAsType(source, R.id.input_beneficiary_name, "field 'editTextBeneficiary_name'", EditText.class);
        target.editTextAccount_no = Utils.findRequiredViewAsType(source, R.id.input_account_no, "field 'editTextAccount_no'", EditText.class);
        target.editTextIfs_code = Utils.findRequiredViewAsType(source, R.id.input_ifs_code, "field 'editTextIfs_code'", EditText.class);
        target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.buttonSubmit, "field 'buttonSubmit'", Button.class);
        target.spinnerSelectBank = Utils.findRequiredViewAsType(source, R.id.spinnerSelectBank, "field 'spinnerSelectBank'", SearchableSpinner.class);
    }

    /**
     * Releases nothing; the fields stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
