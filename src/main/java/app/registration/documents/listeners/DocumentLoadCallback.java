/*
 * Receives the provider record loaded for the document list and stores it on the activity for the
 * click listeners to read. It then hides the loading bar and marks each document option whose
 * upload flag is "1" with a green check icon. Load errors are shown as a short toast.
 */
package app.registration.documents.listeners;

import static net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.CHECK;

import android.view.View;
import android.widget.Toast;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadDocumentActivity;
import com.zenbenex.professional.models.user.ServiceProvider;

import app.callbacks2.ResponseCallback;

public class DocumentLoadCallback implements ResponseCallback<ServiceProvider, String> {

    public final UploadDocumentActivity activity;

    @Override
    public void onSuccess(ServiceProvider response) {
        // This assignment comes first because the option click listeners and the continue check
        // all read activity.serviceProvider.
        activity.serviceProvider = response;
        activity.linearLayoutProgressBar.setVisibility(View.GONE);

        // Icons only ever change toward checked; an option whose flag is null, "0" or anything
        // else keeps whatever icon it already had.
        if (activity.serviceProvider.getIs_user_image_uploaded() != null) {
            if (activity.serviceProvider.getIs_user_image_uploaded().equalsIgnoreCase("1")) {
                // Icon and colour are set as a pair for each option; for example, an Aadhaar flag
                // of "1" turns aadhaarCardOption's icon into a green check.
                activity.profilePhotoOption.iconView.setIcon(CHECK);
                activity.profilePhotoOption.iconView.setColorResource(R.color.light_green_color);
            }
        }

        // The remaining four flags live on the nested user documents object rather than on the
        // provider record itself.
        if (activity.serviceProvider.getUser_documents().getIs_aadhaar_card_uploaded() != null) {
            if (activity.serviceProvider.getUser_documents().getIs_aadhaar_card_uploaded().equalsIgnoreCase("1")) {
                activity.aadhaarCardOption.iconView.setIcon(CHECK);
                activity.aadhaarCardOption.iconView.setColorResource(R.color.light_green_color);
            }
        }
        if (activity.serviceProvider.getUser_documents().getIs_pancard_uploaded() != null) {
            if (activity.serviceProvider.getUser_documents().getIs_pancard_uploaded().equalsIgnoreCase("1")) {
                activity.panCardOption.iconView.setIcon(CHECK);
                activity.panCardOption.iconView.setColorResource(R.color.light_green_color);
            }
        }
        if (activity.serviceProvider.getUser_documents().getIs_passport_uploaded() != null) {
            if (activity.serviceProvider.getUser_documents().getIs_passport_uploaded().equalsIgnoreCase("1")) {
                activity.passportOption.iconView.setIcon(CHECK);
                activity.passportOption.iconView.setColorResource(R.color.light_green_color);
            }
        }

        if (activity.serviceProvider.getUser_documents().getIs_police_verification_uploaded() != null) {
            if (activity.serviceProvider.getUser_documents().getIs_police_verification_uploaded().equalsIgnoreCase("1")) {
                activity.policeVerificationOption.iconView.setIcon(CHECK);
                activity.policeVerificationOption.iconView.setColorResource(R.color.light_green_color);
            }
        }
    }

    @Override
    public void onError(String errorMessage) {
        // The loading bar stays visible on error, since only onSuccess hides it.
        Toast.makeText(activity.appContext, errorMessage, Toast.LENGTH_SHORT).show();
    }

    public DocumentLoadCallback(UploadDocumentActivity activity) {
        this.activity = activity;
    }
}
