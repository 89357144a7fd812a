/*
 * Fills the two reference name and contact fields from the fetched provider record; errors become
 * a short toast.
 */
package app.profile.callbacks;

import android.widget.Toast;

import com.zenbenex.professional.activities.profile.EditReferencesActivity;
import com.zenbenex.professional.models.user.ServiceProvider;

import app.callbacks2.ResponseCallback;

public class EditReferencesProviderCallback implements ResponseCallback {

    public final EditReferencesActivity activity;

    public EditReferencesProviderCallback(EditReferencesActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(Object result) {
        ServiceProvider serviceProvider = (ServiceProvider) result;

        // With two or more references only the first two fill the form, the second going into the
        // "2" fields; any further entries are ignored.
        if(serviceProvider.getReferences().length > 1) {
            activity.editTextContactNumber2.setText(serviceProvider.getReferences()[1].getContact_number());
            activity.editTextName2.setText(serviceProvider.getReferences()[1].getName());
            activity.editTextContactNumber.setText(serviceProvider.getReferences()[0].getContact_number());
            activity.editTextName.setText(serviceProvider.getReferences()[0].getName());
        }
        // A single reference fills only the first pair; with none, every field keeps what it held.
        // This test cannot match when the one above did, since a length is either above 1 or equal
        // to 1.
        if(serviceProvider.getReferences().length == 1) {
            activity.editTextContactNumber.setText(serviceProvider.getReferences()[0].getContact_number());
            activity.editTextName.setText(serviceProvider.getReferences()[0].getName());
        }
    }

    @Override
    public void onError(Object message) {
        Toast.makeText(activity.context, (String) message, Toast.LENGTH_SHORT).show();
    }
}
