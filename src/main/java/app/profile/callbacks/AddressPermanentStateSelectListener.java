/*
 * Reacts to a pick in the permanent state spinner by loading that state's cities.
 * AddressPermanentCityCallback then puts the result into the permanent city spinner.
 */
package app.profile.callbacks;

import android.view.View;
import android.widget.AdapterView;

import app.session.SessionHelper;
import com.zenbenex.professional.models.states_data.States_data;

import java.util.ArrayList;

public class AddressPermanentStateSelectListener implements AdapterView.OnItemSelectedListener {

    public final AddressStatesCallback parent;
    public final ArrayList<States_data> states;

    public AddressPermanentStateSelectListener(AddressStatesCallback parent, ArrayList<States_data> states) {
        this.parent = parent;
        this.states = states;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // pos indexes states directly because the spinner names were built from this same list, in
        // order.
        States_data statesData = states.get(pos);
        // this.parent names the AddressStatesCallback field, since the method parameter parent
        // shadows it.
        SessionHelper.loadCities(this.parent.activity.activity, statesData.getId(),
                new AddressPermanentCityCallback(this.parent.activity));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
