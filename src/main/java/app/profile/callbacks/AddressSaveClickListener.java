/*
 * Validates the address form and posts it to the save-address endpoint. A missing first present
 * address line, or a present pin code that isn't exactly six characters, marks that field with an
 * error and stops the send. Otherwise it starts from the device info params and adds the provider
 * id, the fixed country ids, the state and city ids taken from the spinners' selected positions,
 * and the text fields. It then queues the POST through AppUtils.enqueueWithRetry, and the outcome
 * reaches AddressDetailsCallback. With no network the callback gets the error directly.
 */
package app.profile.callbacks;

import android.content.Context;
import android.view.View;

import app.callbacks2.ResponseCallback;
import zenbenex.provider.endpoints.ApiUrls;
import com.android.volley.Request;
import app.network.api.DataSaveListener;
import app.network.api.MapParamsRequest;
import app.network.api.TextErrorListener;
import app.session.SessionHelper;
import app.utils.EditTextUtils;
import app.ui.AppUtils;
import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.profile.AddressDetailsActivity;

import java.util.Map;

/**
 * On click listener for save button in address details screen
 */
public class AddressSaveClickListener implements View.OnClickListener {

    public final AddressDetailsActivity activity;

    public AddressSaveClickListener(AddressDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * On click of save button, a request is sent to server to save values
     *
     * @param v view is passed from parent(OnClickListener)
     */
    @Override
    public void onClick(View v) {
        // isValid collects every check, so both fields can show their errors in one click instead
        // of stopping at the first.
        boolean isValid = true;
        //Validation for current address
        if (EditTextUtils.getTextLength(activity.editTextCurrentAddress1) == 0) {
            isValid = false;
            activity.editTextCurrentAddress1.setError(activity.getString(R.string.validateMessageRequired));
        }

        //Validation for pin code
        String pinCode = activity.editTextPinCode.getText().toString();
        // Example: 56001 (5 chars) and 5600011 (7 chars) both fail; only exactly six characters
        // pass, and digits are not checked here.
        if (pinCode.length() > 6 || pinCode.length() < 6) {
            isValid = false;
            activity.editTextPinCode.setError(activity.getString(R.string.validateMessageRequired));
        }

        if (isValid) {
            Map<String, String> params = AppUtils.getDeviceInfoParams(activity.activity);
            String serviceProviderId = SessionHelper.getServiceProvider(activity.appContext).getId();

            params.put("service_provider_id", serviceProviderId);
            params.put("present_country_id", "101");
            // Selected positions index activity.states and activity.cities, so those lists must
            // already be loaded in spinner order by the states and cities callbacks.
            params.put("present_state_id", activity.states.get(activity.spinnerState.getSelectedItemPosition()).getId());
            params.put("present_city_id", activity.cities.get(activity.spinnerCity.getSelectedItemPosition()).getId());

            //For present data
            EditTextUtils.putText(activity.editTextPinCode, params, "present_pincode");
            EditTextUtils.putText(activity.editTextCurrentAddress1, params, "present_address_line_1");
            // The second present line is written straight from the field text.
            params.put("present_address_line_2", activity.editTextCurrentAddress2.getText().toString());

            //For permanent data
            params.put("permanent_country_id", "101");
            // Both state spinners share activity.states, while the permanent city comes from
            // permanentCities.
            params.put("permanent_state_id", activity.states.get(activity.spinnerPermanentState.getSelectedItemPosition()).getId());
            params.put("permanent_city_id", activity.permanentCities.get(activity.spinnerPermanentCity.getSelectedItemPosition()).getId());
            EditTextUtils.putText(activity.editTextPermanentPinCode, params, "permanent_pincode");
            EditTextUtils.putText(activity.editTextPermanentAddress1, params, "permanent_address_line_1");
            EditTextUtils.putText(activity.editTextPermanentAddress2, params, "permanent_address_line_2");

            //If address found then append its id to params (id)
            if (activity.serviceProvider.getUser_address() != null) {
                // This reads activity.serviceProvider, which AddressProviderCallback sets before
                // the form is filled.
                params.put("id", activity.serviceProvider.getUser_address().getId());
            }

            Context context = activity.getApplicationContext();
            ResponseCallback callback = new AddressDetailsCallback(activity);

            if (AppUtils.isNetworkConnected(context)) {
                MapParamsRequest request = new MapParamsRequest(Request.Method.POST,
                        ApiUrls.saveAndUpdateAddressDetailsUrl, new DataSaveListener(callback),
                        new TextErrorListener(callback), params);
                AppUtils.enqueueWithRetry(request, context);

            } else {
                // Offline, the callback receives the message as if the request had failed, so
                // error handling stays in one place.
                callback.onError("Internet not found!");
            }
        }
    }
}
