/*
 * Button callback that closes whichever MaterialDialog it is attached to and takes no other
 * action.
 */
package app.registration.documents.listeners;

import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadDocumentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

public class DismissDialogCallback implements SingleButtonCallback {
    public DismissDialogCallback(UploadDocumentActivity uploadDocumentActivity) {
    }
    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
