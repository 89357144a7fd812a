/*
 * Shows a numeric input dialog prefilled with the Aadhaar screen's current number. Confirming
 * writes the entered text to the number label and passes it to the activity's submitField under
 * the key "aadhar_card_number". Cancel only dismisses the dialog.
 */
package app.registration.documents.listeners;

import android.text.InputType;
import android.view.View;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadAadhaarCardActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.InputCallback;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

public class AadhaarNumberClickListener implements View.OnClickListener {

    public final UploadAadhaarCardActivity activity;

    @Override
    public void onClick(View view) {
        MaterialDialog.Builder b = new MaterialDialog.Builder(activity.activity);
        b.title("Aadhar Number");
        // TYPE_CLASS_NUMBER brings up a digit keyboard; it checks neither length nor format.
        b.inputType(InputType.TYPE_CLASS_NUMBER);
        b.positiveText("Ok");
        b.negativeText("Cancel");
        b.onNegative(new SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
            }
        });
        // The prefill comes from the activity's aadhaarNumber field, which this listener reads but
        // never updates.
        String number = activity.aadhaarNumber;

        InputCallback inputCallback = new InputCallback() {
            @Override
            public void onInput(MaterialDialog dialog, CharSequence charSequence) {
                String text = charSequence.toString();
                // The label is updated before submitField is called.
                activity.textViewNumber.setText(text);
                activity.submitField("aadhar_card_number", text);
            }
        };

        // The false argument disallows empty input, so the confirm button stays disabled until
        // something is typed.
        b.input("Aadhar Number", number, false, inputCallback);
        // Allows 0 to 100 characters and colours the counter red when the length falls outside
        // that range.
        b.inputRangeRes(0, 100, R.color.red);
        b.show();
    }

    public AadhaarNumberClickListener(UploadAadhaarCardActivity activity) {
        this.activity = activity;
    }
}
