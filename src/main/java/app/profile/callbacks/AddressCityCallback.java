/*
 * Fills the present-address city spinner once a city list arrives for the chosen state. The list
 * is stored on AddressDetailsActivity as cities, in the same order as the spinner entries, so
 * AddressSaveClickListener can turn the selected position back into a city id. The provider's
 * saved present city id, compared case-insensitively, picks the initial selection.
 */
package app.profile.callbacks;

import android.text.TextUtils;
import android.widget.Toast;

import app.callbacks2.ResponseCallback;
import app.ui.AppUtils;
import com.zenbenex.professional.activities.profile.AddressDetailsActivity;
import com.zenbenex.professional.models.generic.IdName;

import java.util.ArrayList;

public class AddressCityCallback implements ResponseCallback {

    public final AddressDetailsActivity activity;

    public AddressCityCallback(AddressDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // position stays 0 when no city matches, and if several ids match, the last one wins.
        int index = 0, position = 0;
        ArrayList<IdName> cities = (ArrayList<IdName>) response;
        activity.cities = cities;

        ArrayList<String> names = new ArrayList<>();
        for (IdName item : cities) {
            names.add(item.getName());

            // TextUtils.isEmpty is also true for null, so a missing address or present city id
            // leaves the spinner on the first city.
            if (activity.serviceProvider.getUser_address() != null && !TextUtils.isEmpty(activity.serviceProvider.getUser_address().getPresent_city_id())) {
                if (activity.serviceProvider.getUser_address().getPresent_city_id() != null) {
                    if (activity.serviceProvider.getUser_address().getPresent_city_id().equalsIgnoreCase(item.getId())) {
                        position = index;
                    }
                }
            }
            index++;
        }
        // Example: with cities [A, B, C] and a saved id equal to B's id, position is 1 and B is
        // shown selected.
        AppUtils.populateSpinner(activity.activity, names, activity.spinnerCity, position);
    }

    @Override
    public void onError(Object response) {
        String errorMessage = (String) response;
        Toast.makeText(activity.activity, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
