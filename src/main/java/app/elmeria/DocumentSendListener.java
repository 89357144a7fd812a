package app.elmeria;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadDocumentActivity;
import com.zenbenex.professional.activities.util_fragments.FragmentDocumentViewer;

import app.session.SessionHelper;

/**
 * "Edit details": opens the document hub for the provider in the session, where each document can
 * be uploaded again and sent for verification.
 */
public class DocumentSendListener implements View.OnClickListener {

    public final FragmentDocumentViewer fragment;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.hostActivity, UploadDocumentActivity.class);
        intent.putExtra("service_provider_id", SessionHelper.getServiceProvider(fragment.hostActivity).getId());
        fragment.startActivity(intent);
    }

    public DocumentSendListener(FragmentDocumentViewer fragment) {
        this.fragment = fragment;
    }
}
