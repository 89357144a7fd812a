/*
 * Handles the login reply from PasswordLoginListener. The returned ServiceProvider decides the
 * route. Documents not submitted opens UploadDocumentActivity with the provider id. Submitted and
 * approved stores the session and opens MainActivity. Submitted but not approved shows a
 * pending-approval message and stays on this screen. Errors dismiss the dialog and toast the
 * message.
 */
package app.auth.login.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.callbacks2.ResponseCallback;
import app.session.SessionHelper;
import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.auth.login.EnterPasswordActivity;
import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadDocumentActivity;
import com.zenbenex.professional.activities.home.MainActivity;
import com.zenbenex.professional.models.user.ServiceProvider;

public class EnterPasswordCallback implements ResponseCallback {

    public final EnterPasswordActivity activity;
    public final Dialog dialog;

    public EnterPasswordCallback(EnterPasswordActivity activity, Dialog progressDialog) {
        this.activity = activity;
        this.dialog = progressDialog;
    }

    @Override
    public void onSuccess(Object data) {
        ServiceProvider serviceProvider = (ServiceProvider) data;

        // The dialog is dismissed before branching, so it closes on every success path, including
        // the pending-approval one.
        dialog.dismiss();

        Context context = activity.context;

        // The flags arrive as strings, and only "1" counts as set; any other value, such as "0",
        // takes the else branch.
        if (serviceProvider.getIs_document_submitted().equalsIgnoreCase("1")) {
            if (serviceProvider.getDocument_approval_status().equalsIgnoreCase("1")) {
                // Store session
                SharedPreferences.Editor editor = context.getSharedPreferences("AppPreference", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isLogin", true);
                editor.commit();
                SessionHelper.saveServiceProvider(context, serviceProvider);
                //Store session
                Toast.makeText(activity.activity, activity.getString(R.string.enter_password_activity_log_in_success), Toast.LENGTH_SHORT).show();
                // finishAffinity clears the login screens in this task before MainActivity starts,
                // so back cannot return to them.
                activity.activity.finishAffinity();
                Intent myIntent = new Intent(activity.activity, MainActivity.class);
                activity.activity.startActivity(myIntent);
            } else {
                String pendingMessage = activity.getString(R.string.document_pending_for_approval);
                // There is no navigation on this path; the message is shown over the password
                // screen.
                SessionHelper.showMessage(activity.activity, pendingMessage);
            }

        } else {
            Toast.makeText(activity.activity, activity.getString(R.string.enter_password_activity_upload), Toast.LENGTH_SHORT).show();
            // The stack is cleared here as well, so document upload becomes the only screen left.
            activity.activity.finishAffinity();
            Intent myIntent = new Intent(activity.activity, UploadDocumentActivity.class);
            myIntent.putExtra("service_provider_id", serviceProvider.getId());
            activity.activity.startActivity(myIntent);
        }
    }

    @Override
    public void onError(Object error) {
        String message = (String) error;

        dialog.dismiss();

        Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
    }
}
