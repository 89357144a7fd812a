package app.ui.registration.listeners;

import android.widget.Toast;

import com.zenbenex.professional.activities.auth.registration.CreateAccountActivity;
import com.zenbenex.professional.models.generic.IdName;

import java.util.ArrayList;

import app.callbacks2.ResponseCallback;
import app.ui.AppUtils;

/**
 * Fills the city spinner. cities and cityNames share one order, so a spinner position indexes
 * cities when the account is created.
 */
public class CitiesLoadCallback implements ResponseCallback {

    public final CreateAccountActivity activity;

    public CitiesLoadCallback(CreateAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        ArrayList<IdName> citiesData = (ArrayList<IdName>) result;
        activity.cities = citiesData;
        int index = 0;
        for (IdName idName : citiesData) {
            activity.cityNames.add(idName.getName());
            // The city with id "1126" is preselected
            if ("1126".equalsIgnoreCase(idName.getId())) {
                // If no city has id "1126", the index stays at the 0 set by StateSelectListener.
                activity.selectedCityIndex = index;
            }
            index++;
        }
        AppUtils.populateSpinner(activity, activity.cityNames, activity.spinnerCityDropDown, activity.selectedCityIndex);
    }

    @Override
    public void onError(Object error) {
        String errorString = (String) error;
        Toast.makeText(activity.appContext, errorString, Toast.LENGTH_SHORT).show();
    }
}
