/*
 * Handles the loaded service provider for the address screen and starts the chain of spinner
 * loads. It stores the provider on AddressDetailsActivity before asking for states. That order
 * matters because the states, cities and save code read activity.serviceProvider to preselect
 * entries and to pick an address id. The text fields are then filled directly from the saved
 * address.
 */
package app.profile.callbacks;

import android.widget.Toast;

import app.callbacks2.ResponseCallback;
import app.session.SessionHelper;
import com.zenbenex.professional.activities.profile.AddressDetailsActivity;
import com.zenbenex.professional.models.user.ServiceProvider;

public class AddressProviderCallback implements ResponseCallback {

    public final AddressDetailsActivity activity;

    public AddressProviderCallback(AddressDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        ServiceProvider serviceProvider = (ServiceProvider) response;

        //Storing received value on the activity
        activity.serviceProvider = serviceProvider;

        //1) Populates all states
        SessionHelper.loadStates(activity.activity, "99", new AddressStatesCallback(activity));

        //2) Populating address fields straight into the UI
        // A provider who never saved an address has none, and the fields stay empty.
        if (serviceProvider.getUser_address() != null) {
            // Present fields come first, then permanent ones; the spinners are not set here but by
            // the states and cities callbacks.
            activity.editTextCurrentAddress1.setText(serviceProvider.getUser_address().getPresent_address_line_1());
            activity.editTextCurrentAddress2.setText(serviceProvider.getUser_address().getPresent_address_line_2());
            activity.editTextPinCode.setText(serviceProvider.getUser_address().getPresent_pincode());
            activity.editTextPermanentAddress1.setText(serviceProvider.getUser_address().getPermanent_address_line_1());
            activity.editTextPermanentAddress2.setText(serviceProvider.getUser_address().getPermanent_address_line_2());
            activity.editTextPermanentPinCode.setText(serviceProvider.getUser_address().getPermanent_pincode());
        }
    }

    @Override
    public void onError(Object response) {
        String errorMessage = (String) response;
        // Unlike the other address callbacks, the error toast uses the activity's appContext.
        Toast.makeText(activity.appContext, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
