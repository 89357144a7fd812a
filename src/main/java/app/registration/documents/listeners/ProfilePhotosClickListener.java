/*
 * Opens the profile photo upload screen from the document list, passing the provider's current
 * image URL, the provider id and the auth key.
 */
package app.registration.documents.listeners;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadDocumentActivity;
import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadProfilePhotosActivity;

public class ProfilePhotosClickListener implements View.OnClickListener {

    public final UploadDocumentActivity activity;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.activity, UploadProfilePhotosActivity.class);
        // The image URL comes from the provider record itself, not from the nested user documents;
        // this screen gets no number or expiry date extras.
        intent.putExtra("imageURL", activity.serviceProvider.getImage_url());
        intent.putExtra("service_provider_id", activity.serviceProviderId);
        intent.putExtra("auth_key", activity.serviceProvider.getAuth_key());
        activity.startActivity(intent);
    }

    public ProfilePhotosClickListener(UploadDocumentActivity activity) {
        this.activity = activity;
    }
}
