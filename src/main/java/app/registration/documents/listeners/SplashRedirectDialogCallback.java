/*
 * Button callback that ends the stored session through SessionHelper and then opens the splash
 * screen from the document list activity.
 */
package app.registration.documents.listeners;

import android.content.Intent;

import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadDocumentActivity;
import com.zenbenex.professional.activities.other.SplashScreenActivity;

import app.session.SessionHelper;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

public class SplashRedirectDialogCallback implements SingleButtonCallback {

    public final UploadDocumentActivity activity;

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // The session is cleared before the splash screen is started; the document activity itself
        // is not finished here, so it stays in the back stack.
        SessionHelper.clearSession(activity.appContext);
        Intent intent = new Intent(activity.activity, SplashScreenActivity.class);
        activity.startActivity(intent);
    }
    public SplashRedirectDialogCallback(UploadDocumentActivity uploadDocumentActivity) {
        this.activity = uploadDocumentActivity;
    }
}
