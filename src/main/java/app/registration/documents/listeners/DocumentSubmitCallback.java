/*
 * Completes the document submission started by the continue button. In both outcomes it closes the
 * progress dialog first; then success shows a pending-approval alert and an error shows the
 * returned message as a long toast.
 */
package app.registration.documents.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadDocumentActivity;

import app.callbacks2.ResponseCallback;
import app.session.SessionHelper;

public class DocumentSubmitCallback implements ResponseCallback<String, String> {

    public final UploadDocumentActivity activity;

    /**
     * The progress dialog opened before the save request; this callback is responsible for
     * dismissing it.
     */
    public final Dialog dialog;

    @Override
    public void onSuccess(String response) {
        // The progress dialog is dismissed before the alert is built, so the two dialogs are not
        // on screen together.
        dialog.dismiss();

        String documentVerification = activity.getString(R.string.document_pending_for_approval);
        // The alert is kept in activity.verificationDialog, and its result goes to
        // DocumentVerificationDialogCallback.
        activity.verificationDialog = SessionHelper.createAlertDialog(activity.activity, "Document Verification", documentVerification,
                new DocumentVerificationDialogCallback(activity));
        activity.verificationDialog.show();
    }

    @Override
    public void onError(String errorMessage) {
        dialog.dismiss();
        // This uses LENGTH_LONG, unlike the short toast that DocumentLoadCallback shows for load
        // errors.
        Toast.makeText(activity.appContext, errorMessage, Toast.LENGTH_LONG).show();
    }

    public DocumentSubmitCallback(UploadDocumentActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
