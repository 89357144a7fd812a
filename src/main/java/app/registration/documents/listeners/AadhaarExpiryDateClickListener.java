/*
 * Opens the shared date picker with an expiry-date title and the usageFor tag "expiry_date",
 * preselecting the Aadhaar screen's current expiry date when one is set.
 */
package app.registration.documents.listeners;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadAadhaarCardActivity;
import com.zenbenex.professional.activities.util_activities.DatePickerActivity;

public class AadhaarExpiryDateClickListener implements View.OnClickListener {

    public final UploadAadhaarCardActivity activity;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.activity, DatePickerActivity.class);
        intent.putExtra("dialog_title", "Set Expiry Date");
        intent.putExtra("usageFor", "expiry_date");
        // Without a current date, the extra is left out altogether instead of being sent as null.
        if(activity.expiryDate != null) {
            intent.putExtra("date_pre_selected", activity.expiryDate);
        }
        activity.activity.startActivity(intent);
    }

    public AadhaarExpiryDateClickListener(UploadAadhaarCardActivity activity) {
        this.activity = activity;
    }
}
