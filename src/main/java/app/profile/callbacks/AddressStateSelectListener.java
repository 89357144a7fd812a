/*
 * Reacts to a pick in the present state spinner by loading that state's cities into the present
 * city spinner through AddressCityCallback.
 */
package app.profile.callbacks;

import android.view.View;
import android.widget.AdapterView;

import app.session.SessionHelper;
import com.zenbenex.professional.models.states_data.States_data;

import java.util.ArrayList;

public class AddressStateSelectListener implements AdapterView.OnItemSelectedListener {

    public final AddressStatesCallback parent;
    public final ArrayList<States_data> states;

    public AddressStateSelectListener(AddressStatesCallback parent, ArrayList<States_data> states) {
        this.parent = parent;
        this.states = states;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // pos maps straight into states since the spinner names come from the same list, in the
        // same order.
        States_data statesData = states.get(pos);
        SessionHelper.loadCities(this.parent.activity.activity, statesData.getId(),
                new AddressCityCallback(this.parent.activity));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
