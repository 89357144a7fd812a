/*
 * Handles the result of the document verification alert. A result of 0 closes this activity and
 * every activity below it in the same task; any other value leaves the screen open.
 */
package app.registration.documents.listeners;

import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadDocumentActivity;

import app.callbacks2.ResultCallback;

public class DocumentVerificationDialogCallback implements ResultCallback<Integer, String> {
    public final UploadDocumentActivity activity;

    @Override
    public void onSuccess(Integer arg) {
        if (arg == 0) {
            activity.activity.finishAffinity();
        }
    }

    public DocumentVerificationDialogCallback(UploadDocumentActivity activity) {
        this.activity = activity;
    }
}
