/*
 * Fills the permanent-address city spinner when a city list arrives for the state picked in the
 * permanent state spinner. The list is kept as permanentCities on the activity in spinner order.
 * AddressSaveClickListener relies on that order to turn the selected position into
 * permanent_city_id. The saved permanent city id, compared case-insensitively, preselects its
 * matching entry.
 */
package app.profile.callbacks;

import android.text.TextUtils;
import android.widget.Toast;

import app.callbacks2.ResponseCallback;
import app.ui.AppUtils;
import com.zenbenex.professional.activities.profile.AddressDetailsActivity;
import com.zenbenex.professional.models.generic.IdName;

import java.util.ArrayList;

public class AddressPermanentCityCallback implements ResponseCallback {

    public final AddressDetailsActivity activity;

    public AddressPermanentCityCallback(AddressDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // position starts at 0, the first city, and only a matching id moves it; the last match
        // wins.
        int index = 0, position = 0;
        ArrayList<IdName> cities = (ArrayList<IdName>) response;
        activity.permanentCities = cities;

        ArrayList<String> names = new ArrayList<>();
        for (IdName item : cities) {
            names.add(item.getName());

            // Preselection needs an address with a non-empty permanent city id; without one the
            // spinner starts at 0.
            if (activity.serviceProvider.getUser_address() != null && activity.serviceProvider.getUser_address().getPermanent_city_id() != null) {
                if (!TextUtils.isEmpty(activity.serviceProvider.getUser_address().getPermanent_city_id())) {
                    if (activity.serviceProvider.getUser_address().getPermanent_city_id().equalsIgnoreCase(item.getId())) {
                        position = index;
                    }
                }
            }
            index++;
        }
        // Example: with cities [A, B] and a saved id matching A, position stays at 0.
        AppUtils.populateSpinner(activity.activity, names, activity.spinnerPermanentCity, position);
    }

    @Override
    public void onError(Object response) {
        String errorMessage = (String) response;
        Toast.makeText(activity.activity, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
