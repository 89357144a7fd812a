/*
 * Fills both the present and permanent state spinners from one state list and stores that list as
 * activity.states. Only then does it attach the select listeners that load each spinner's cities.
 * Preselection uses the provider's saved present and permanent state ids, compared
 * case-insensitively. Attaching the listeners after populating means each listener reads a list
 * that is already in spinner order.
 */
package app.profile.callbacks;

import android.text.TextUtils;
import android.widget.Toast;

import app.callbacks2.ResponseCallback;
import app.ui.AppUtils;
import com.zenbenex.professional.activities.profile.AddressDetailsActivity;
import com.zenbenex.professional.models.states_data.States_data;

import java.util.ArrayList;

public class AddressStatesCallback implements ResponseCallback {

    public final AddressDetailsActivity activity;

    public AddressStatesCallback(AddressDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // position and permanentPosition default to 0, the first state, and only move on a match;
        // the last match wins.
        int index = 0, position = 0, permanentPosition = 0;
        ArrayList<States_data> states = (ArrayList<States_data>) response;
        activity.states = states;

        ArrayList<String> names = new ArrayList<>();
        for (States_data item : states) {
            names.add(item.getName());

            // When there is no address or its present state id is empty, both matches are skipped,
            // so the permanent spinner also starts at 0 even if its id is set.
            if (activity.serviceProvider.getUser_address() != null && !TextUtils.isEmpty(activity.serviceProvider.getUser_address().getPresent_state_id())) {
                if (activity.serviceProvider.getUser_address().getPresent_state_id().equalsIgnoreCase(item.getId())) {
                    position = index;
                }

                // A null permanent id is skipped, so equalsIgnoreCase is never called on null.
                if (activity.serviceProvider.getUser_address().getPermanent_state_id() != null) {
                    if (activity.serviceProvider.getUser_address().getPermanent_state_id().equalsIgnoreCase(item.getId())) {
                        permanentPosition = index;
                    }
                }
            }
            index++;
        }
        AppUtils.populateSpinner(activity.activity, names, activity.spinnerState, position);
        // Both spinners get the same names list, so one position means the same state in either.
        AppUtils.populateSpinner(activity.activity, names, activity.spinnerPermanentState, permanentPosition);
        activity.spinnerState.setOnItemSelectedListener(new AddressStateSelectListener(this, states));
        activity.spinnerPermanentState.setOnItemSelectedListener(new AddressPermanentStateSelectListener(this, states));
    }

    @Override
    public void onError(Object response) {
        String errorMessage = (String) response;
        Toast.makeText(activity.activity, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
