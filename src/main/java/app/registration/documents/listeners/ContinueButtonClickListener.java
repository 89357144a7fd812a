/*
 * Handles the continue button on the document list by checking that the profile photo and the
 * Aadhaar card are both flagged as uploaded in the loaded provider record. If both are, it shows a
 * progress dialog and saves is_document_submitted=1 through ProviderApi, and
 * DocumentSubmitCallback closes the dialog and reports the result. Otherwise it lists each missing
 * item in an alert.
 */
package app.registration.documents.listeners;

import android.app.Dialog;
import android.view.View;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadDocumentActivity;

import app.network.api.ProviderApi;
import app.ui.AppUtils;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Map;

public class ContinueButtonClickListener implements View.OnClickListener {
    public final UploadDocumentActivity activity;

    @Override
    public void onClick(View view) {

        // The flag and the message build up together, one line per missing item. With neither item
        // uploaded, the alert text is a newline, the photo label, a newline and the Aadhaar label.
        boolean isAllSubmited = true;
        StringBuilder documents = new StringBuilder();

        // Upload flags are strings and only "1" counts; a null or any other value, such as "0",
        // marks the photo as missing.
        if (activity.serviceProvider.getIs_user_image_uploaded() != null) {
            if (activity.serviceProvider.getIs_user_image_uploaded().equalsIgnoreCase("1")) {
                isAllSubmited = true;
            } else {
                isAllSubmited = false;
                documents.append("\n" + activity.getString(R.string.UploadDocumentActivity_profile_photo));
            }
        } else {
            isAllSubmited = false;
            documents.append("\n" + activity.getString(R.string.UploadDocumentActivity_profile_photo));
        }

        // An uploaded Aadhaar card keeps the profile photo result; a missing one fails the check
        if (activity.serviceProvider.getUser_documents().getIs_aadhaar_card_uploaded() != null) {
            if (!activity.serviceProvider.getUser_documents().getIs_aadhaar_card_uploaded().equalsIgnoreCase("1")) {
                isAllSubmited = false;
                documents.append("\n" + activity.getString(R.string.UploadDocumentActivity_adar_card));
            }
        } else {
            isAllSubmited = false;
            documents.append("\n" + activity.getString(R.string.UploadDocumentActivity_adar_card));
        }

        // Only the photo and Aadhaar flags gate submission; the PAN, passport and police flags are
        // not consulted.
        if (isAllSubmited) {
            Dialog dialog = AppUtils.showProgressDialog(activity.activity);
            // Device info parameters form the base map, and the provider id, auth key and
            // submission flag are added on top of it.
            Map<String, String> params = AppUtils.getDeviceInfoParams(activity.getApplicationContext());
            params.put("service_provider_id", activity.serviceProviderId);
            params.put("auth_key",  activity.serviceProvider.getAuth_key());
            params.put("is_document_submitted", "1");
            // The progress dialog is handed to the callback, which dismisses it on both success
            // and error.
            ProviderApi.saveData(params, activity.appContext, new DocumentSubmitCallback
                    (activity, dialog));
        } else {
            // The alert has only an OK button and no callback, so it simply closes and leaves the
            // user on this screen.
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(activity.activity);
            dialogBuilder.title(activity.getString(R.string.UploadDocumentActivity_upload_documents_continue));
            dialogBuilder.content(documents.toString());
            dialogBuilder.contentColor(activity.getResources().getColor(R.color.light_black_text));
            dialogBuilder.positiveText(activity.getString(R.string.UploadDocumentActivity_ok));
            dialogBuilder.show();
        }

    }
    public ContinueButtonClickListener(UploadDocumentActivity uploadDocumentActivity) {

        this.activity = uploadDocumentActivity;
    }
}
