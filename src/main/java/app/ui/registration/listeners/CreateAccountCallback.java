/*
 * Handles the account-creation response from CreateAccountClickListener. On success it closes the
 * progress dialog and the registration screen, then opens the document upload screen with the new
 * provider's id. On error it closes the dialog and shows the message in a toast, and the form
 * stays open so it can be sent again.
 */
package app.ui.registration.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.zenbenex.professional.activities.auth.registration.CreateAccountActivity;
import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadDocumentActivity;
import com.zenbenex.professional.models.user.ServiceProvider;

import app.callbacks2.ResponseCallback;

public class CreateAccountCallback implements ResponseCallback {

    public final CreateAccountActivity activity;
    public final Dialog progressDialog;

    public CreateAccountCallback(CreateAccountActivity activity, Dialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(Object result) {
        ServiceProvider serviceProvider = (ServiceProvider) result;
        // The dialog is dismissed on both paths, because this callback is its only owner once the
        // request is sent.
        progressDialog.dismiss();
        activity.activity.finish();
        Intent activityIntent = new Intent(activity.activity, UploadDocumentActivity.class);
        // UploadDocumentActivity receives the id under the "service_provider_id" extra key.
        activityIntent.putExtra("service_provider_id", serviceProvider.getId());
        activity.startActivity(activityIntent);
    }

    @Override
    public void onError(Object error) {
        String errorString = (String) error;
        progressDialog.dismiss();
        Toast.makeText(activity.appContext, errorString, Toast.LENGTH_SHORT).show();
    }
}
