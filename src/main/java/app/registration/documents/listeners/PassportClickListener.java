/*
 * Opens the passport upload screen from the document list. It hands that screen the stored front
 * and back image URLs, the passport number and the expiry date from the provider record, together
 * with the provider id and auth key.
 */
package app.registration.documents.listeners;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadDocumentActivity;
import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadPassportActivity;

public class PassportClickListener implements View.OnClickListener {

    /**
     * The document list screen. Its serviceProvider and user documents must already be loaded,
     * because every extra except the id is read from them.
     */
    public final UploadDocumentActivity activity;

    @Override
    public void onClick(View view) {
        // The intent is built from activity.activity but started through the outer activity; null
        // fields become null extras.
        Intent intent = new Intent(activity.activity, UploadPassportActivity.class);
        intent.putExtra("front_image_url", activity.serviceProvider.getUser_documents().getPassport_front_url());
        intent.putExtra("back_image_url", activity.serviceProvider.getUser_documents().getPassport_back_url());
        intent.putExtra("service_provider_id", activity.serviceProviderId);
        intent.putExtra("auth_key", activity.serviceProvider.getAuth_key());
        intent.putExtra("number", activity.serviceProvider.getUser_documents().getPassport_number());
        intent.putExtra("expiry_date", activity.serviceProvider.getUser_documents().getPassport_expiry_date());
        activity.startActivity(intent);
    }

    public PassportClickListener(UploadDocumentActivity activity) {
        this.activity = activity;
    }
}
