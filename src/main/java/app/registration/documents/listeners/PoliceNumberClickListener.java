/*
 * Shows a text input dialog prefilled with the police document screen's current verification
 * number. Confirming writes the entered text to the number label and passes it to
 * updateDocumentField under the key "police_verification_number". Cancel only dismisses the
 * dialog.
 */
package app.registration.documents.listeners;

import android.text.InputType;
import android.view.View;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadPoliceDocumentsActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.InputCallback;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

public class PoliceNumberClickListener implements View.OnClickListener {

    public final UploadPoliceDocumentsActivity activity;

    @Override
    public void onClick(View view) {
        MaterialDialog.Builder b = new MaterialDialog.Builder(activity.activity);
        b.title("Verification Number");
        // A text keyboard is used so the number can hold letters as well as digits; no format is
        // checked here.
        b.inputType(InputType.TYPE_CLASS_TEXT);
        b.positiveText("Ok");
        b.negativeText("Cancel");
        b.onNegative(new SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
            }
        });
        // The prefill comes from the activity's number field, which this listener reads but never
        // updates.
        String number = activity.number;

        InputCallback inputCallback = new InputCallback() {
            @Override
            public void onInput(MaterialDialog dialog, CharSequence charSequence) {
                String text = charSequence.toString();
                // The label is set before updateDocumentField is called.
                activity.textViewNumber.setText(text);
                activity.updateDocumentField("police_verification_number", text);
            }
        };

        // The false argument disallows empty input, so the confirm button stays disabled while the
        // field is blank.
        b.input("Verification Number", number, false, inputCallback);
        // Allows 0 to 100 characters and colours the counter red when the length falls outside
        // that range.
        b.inputRangeRes(0, 100, R.color.red);
        b.show();

    }

    public PoliceNumberClickListener(UploadPoliceDocumentsActivity activity) {
        this.activity = activity;
    }
}
