/*
 * Opens the shared date picker with an expiry-date title and the usageFor tag "expiry_date",
 * preselecting the passport screen's current expiry date when one is set.
 */
package app.registration.documents.listeners;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadPassportActivity;
import com.zenbenex.professional.activities.util_activities.DatePickerActivity;

public class PassportExpiryDateClickListener implements View.OnClickListener {

    public final UploadPassportActivity activity;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.activity, DatePickerActivity.class);
        intent.putExtra("usageFor", "expiry_date");
        intent.putExtra("dialog_title", "Set Expiry Date");
        // With no current date, the preselection extra is omitted entirely instead of being sent
        // as null.
        if(activity.expiryDate != null) {
            intent.putExtra("date_pre_selected", activity.expiryDate);
        }
        activity.activity.startActivity(intent);
    }

    public PassportExpiryDateClickListener(UploadPassportActivity activity) {
        this.activity = activity;
    }
}
