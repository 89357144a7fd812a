package app.registration.documents.listeners;

import android.content.Intent;

import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadDocumentActivity;
import com.zenbenex.professional.activities.other.SplashScreenActivity;

import common.session.SessionHelper;
import e.b.a.b_2;
import e.b.a.g_2;
import e.b.a.g_2.f_2;

/**
 * Clears the stored session, then sends the user to the splash screen.
 */
public class SplashRedirectDialogCallback implements f_2 {

    public final UploadDocumentActivity activity;

    @Override
    public void a(g_2 dialog, b_2 which) {
        // Clearing comes before the splash screen starts, so that screen never sees the old
        // session.
        SessionHelper.clearSession(activity.appContext);
        Intent intent = new Intent(activity.activity, SplashScreenActivity.class);
        activity.startActivity(intent);
    }
    public SplashRedirectDialogCallback(UploadDocumentActivity uploadDocumentActivity) {
        this.activity = uploadDocumentActivity;
    }
}
