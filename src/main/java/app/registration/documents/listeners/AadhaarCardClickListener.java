/*
 * Opens the Aadhaar upload screen from the document list. It hands that screen the stored front
 * and back image URLs, the number and the expiry date from the provider record, together with the
 * provider id and auth key.
 */
package app.registration.documents.listeners;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadAadhaarCardActivity;
import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadDocumentActivity;

public class AadhaarCardClickListener implements View.OnClickListener {

    /**
     * The document list screen. Its serviceProvider must already be set, for example by
     * DocumentLoadCallback, because every extra is read from it.
     */
    public final UploadDocumentActivity activity;

    @Override
    public void onClick(View view) {
        // The intent is built from activity.activity but started through the outer activity; a
        // stored field that is null is passed on as a null extra.
        Intent intent = new Intent(activity.activity, UploadAadhaarCardActivity.class);
        intent.putExtra("front_image_url", activity.serviceProvider.getUser_documents().getAadhaar_card_front_url());
        intent.putExtra("back_image_url", activity.serviceProvider.getUser_documents().getAadhaar_card_back_url());
        intent.putExtra("service_provider_id", activity.serviceProviderId);
        intent.putExtra("auth_key", activity.serviceProvider.getAuth_key());
        intent.putExtra("number", activity.serviceProvider.getUser_documents().getAadhar_card_number());
        intent.putExtra("expiry_date", activity.serviceProvider.getUser_documents().getAdhar_card_expiry_date());
        activity.startActivity(intent);
    }

    public AadhaarCardClickListener(UploadDocumentActivity activity) {
        this.activity = activity;
    }
}
