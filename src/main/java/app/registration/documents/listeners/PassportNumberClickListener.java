package app.registration.documents.listeners;

import android.view.View;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadPassportActivity;

import e.b.a.b_2;
import e.b.a.g_2;
import e.b.a.g_2.c_2;
import e.b.a.g_2.f_2;

/**
 * Opens an input dialog for the passport number, prefilled with the activity's current value.
 */
public class PassportNumberClickListener implements View.OnClickListener {

    public final UploadPassportActivity activity;

    @Override
    public void onClick(View view) {
        g_2.a b = new g_2.a(activity.activity);
        b.b = "Passport Number";
        b.J = 1;
        b.m = "Ok";
        b.n = "Cancel";
        b.u = new f_2() {
            @Override
            public void a(g_2 dialog, b_2 which) {
                dialog.dismiss();
            }
        };
        // Read once when the dialog is built, so a later change to activity.number does not reach
        // an open dialog.
        String number = activity.number;

        b.H = new c_2() {
            @Override
            public void a(g_2 dialog, CharSequence charSequence) {
                // The entered text updates the label and is saved under the "passport_number" key
                // through updateDocumentField.
                String text = charSequence.toString();
                activity.textViewNumber.setText(text);
                activity.updateDocumentField("passport_number", text);
            }
        };

        b.G = "Passport Number";
        b.F = number;
        b.I = false;
        b.a(0, 100, R.color.red);
        b.c();
    }

    public PassportNumberClickListener(UploadPassportActivity activity) {
        this.activity = activity;
    }
}
