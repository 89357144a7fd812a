/*
 * Fills the state spinner once the list of states has loaded. It stores the list on the activity
 * and appends each name to stateNames, so list and spinner positions line up. It records the index
 * of the state whose id is "13" as the preselection, then installs a StateSelectListener that
 * turns a state choice into a city load.
 */
package app.ui.registration.listeners;

import android.widget.Toast;

import com.zenbenex.professional.activities.auth.registration.CreateAccountActivity;
import com.zenbenex.professional.models.states_data.States_data;

import java.util.ArrayList;

import app.callbacks2.ResponseCallback;
import app.ui.AppUtils;

public class StatesLoadCallback implements ResponseCallback {

    public final CreateAccountActivity activity;

    public StatesLoadCallback(CreateAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        ArrayList<States_data> statesData = (ArrayList<States_data>) result;
        // The activity keeps the same list object, and CreateAccountClickListener later indexes it
        // by spinner position to get state_id.
        activity.statesData = statesData;
        int index = 0;
        for (States_data states_data : statesData) {
            // Names are appended to the existing stateNames without clearing it, so the order
            // matches statesData only when stateNames starts out empty.
            activity.stateNames.add(states_data.getName());
            // The state with id "13" is preselected
            if ("13".equalsIgnoreCase(states_data.getId())) {
                activity.selectedStateIndex = index;
            }
            index++;
        }
        AppUtils.populateSpinner(activity, activity.stateNames, activity.spinnerStateDropDown, activity.selectedStateIndex);
        // The listener is attached after the spinner is populated, and it receives this callback
        // so it can reach the activity.
        activity.spinnerStateDropDown.setOnItemSelectedListener(new StateSelectListener(this, statesData));
    }

    @Override
    public void onError(Object error) {
        String errorString = (String) error;
        Toast.makeText(activity.appContext, errorString, Toast.LENGTH_SHORT).show();
    }
}
