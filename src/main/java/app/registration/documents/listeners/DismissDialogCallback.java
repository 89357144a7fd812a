package app.registration.documents.listeners;

import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadDocumentActivity;

import e.b.a.b_2;
import e.b.a.g_2;
import e.b.a.g_2.f_2;

/**
 * Only dismisses the dialog. The activity passed to the constructor is not kept.
 */
public class DismissDialogCallback implements f_2 {
    public DismissDialogCallback(UploadDocumentActivity uploadDocumentActivity) {
    }
    @Override
    public void a(g_2 dialog, b_2 which) {
        dialog.dismiss();
    }
}
