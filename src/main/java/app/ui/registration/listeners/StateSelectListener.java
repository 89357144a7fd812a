/*
 * Reloads the cities whenever a state is picked in the state spinner. It maps the spinner position
 * to a state id through the states list it was given. It resets the activity's city names and
 * preselected index, then starts a city load whose CitiesLoadCallback fills the city spinner
 * again.
 */
package app.ui.registration.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.zenbenex.professional.activities.auth.registration.CreateAccountActivity;
import com.zenbenex.professional.models.states_data.States_data;

import java.util.ArrayList;

import app.session.SessionHelper;

public class StateSelectListener implements AdapterView.OnItemSelectedListener {

    public final StatesLoadCallback parent;
    public final ArrayList<States_data> states;

    public StateSelectListener(StatesLoadCallback parent, ArrayList<States_data> states) {
        this.parent = parent;
        this.states = states;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The index comes from the state spinner itself rather than from the position argument,
        // and it indexes states. This works only while states matches the order of the spinner's
        // names.
        int selectedState = this.parent.activity.spinnerStateDropDown.getSelectedItemPosition();
        CreateAccountActivity activity = this.parent.activity;
        // An out-of-range position here would throw IndexOutOfBoundsException, for example if the
        // spinner held more names than states has entries.
        String stateId = states.get(selectedState).getId();
        // Reset the city list before loading the cities of the chosen state
        activity.cityNames = new ArrayList<>();
        // The city index goes back to 0. It then points at a city from the new load only if that
        // load finds the preselected id, and otherwise stays on the first city.
        activity.selectedCityIndex = 0;
        SessionHelper.loadCities(activity.appContext, stateId, new CitiesLoadCallback(activity));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {

    }
}
