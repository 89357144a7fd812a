/*
 * Checks the account form and, when every check passes, fills a string map from the activity's
 * fields and posts it to the service provider registration URL. Every check runs before the
 * decision, so one click marks each invalid field at once. The request's response and error
 * listeners both wrap one CreateAccountCallback, which dismisses the progress dialog. The offline
 * path calls that callback's onError directly, so the dialog is dismissed on every outcome.
 */
package app.ui.registration.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.auth.registration.CreateAccountActivity;

import java.util.Map;

import zenbenex.provider.endpoints.ApiUrls;
import com.android.volley.Request;
import app.network.api.MessageErrorListener;
import app.network.api.ParamsRequest;
import app.network.api.ProviderDataListener;
import app.ui.AppUtils;
import app.session.SessionHelper;
import app.utils.EditTextUtils;
import com.google.gson.Gson;

public class CreateAccountClickListener implements View.OnClickListener {

    public final CreateAccountActivity activity;

    public CreateAccountClickListener(CreateAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The checks never return early. Each failing check sets cancel to true and nothing sets
        // it back to false.
        boolean cancel = false;
        if (!SessionHelper.isValidEmail(activity.editTextEmailAddress.getText().toString(), false)) {
            activity.editTextEmailAddress.setError(activity.getString(R.string.validateEmail));
            cancel = true;
        }
        if (EditTextUtils.getTextLength(activity.editTextFirstName) == 0) {
            activity.editTextFirstName.setError(activity.getString(R.string.validateMessageRequired));
            cancel = true;
        }
        // A null selected item means the city spinner has no selection, for example before any
        // cities have loaded.
        if (activity.spinnerCityDropDown.getSelectedItem() == null) {
            Toast.makeText(activity.activity, "You can't left blank city", Toast.LENGTH_LONG).show();
            cancel = true;
        }
        if (!SessionHelper.isValidPassword(activity.editTextPassword.getText().toString())) {
            activity.editTextPassword.setError(activity.getString(R.string.validatePassword));
            cancel = true;
        }
        if (EditTextUtils.getTextLength(activity.editTextEmergencyPersonName) == 0) {
            activity.editTextEmergencyPersonName.setError(activity.getString(R.string.validateMessageRequired));
            cancel = true;
        }
        if (EditTextUtils.getTextLength(activity.editTextEmergencyPersonRelationShip) == 0) {
            activity.editTextEmergencyPersonRelationShip.setError(activity.getString(R.string.validateMessageRequired));
            cancel = true;
        }
        if (!SessionHelper.isValidMobileNumber(activity.editTextEmergencyContactMobile.getText().toString())) {
            activity.editTextEmergencyContactMobile.setError(activity.getString(R.string.validateMessageMobile));
            cancel = true;
        }
        if (!cancel) {
            // The dialog is shown before the network check, because both the online and offline
            // paths end in the callback that dismisses it.
            Dialog progressDialog = AppUtils.showProgressDialog(activity.activity);
            // The device info params are the base map. The form values are put on top of them, and
            // a key that already exists is overwritten.
            Map<String, String> postBody = AppUtils.getDeviceInfoParams(activity.appContext);
            // All selected main categories are sent as one JSON array string under
            // main_category_id.
            String jsonCatSelected = new Gson().toJson(activity.mainCategories);
            // If none of the three radio buttons is checked, gender stays "1", the same value as
            // male.
            String gender = "1";
            if (activity.radioButtonMale.isChecked()) {
                gender = "1";
            } else if (activity.radioButtonFemale.isChecked()) {
                gender = "2";
            } else if (activity.radioButtonOther.isChecked()) {
                gender = "3";
            }
            postBody.put("gender", gender);
            postBody.put("main_category_id", jsonCatSelected);
            EditTextUtils.putText(activity.editTextFirstName, postBody, "first_name");
            EditTextUtils.putText(activity.editTextLastName, postBody, "last_name");
            // mobileNumber is read from an activity field, not from an EditText, and this method
            // does not validate it.
            postBody.put("mobile_number", activity.mobileNumber);
            EditTextUtils.putText(activity.editTextEmailAddress, postBody, "email");
            postBody.put("password", activity.editTextPassword.getText().toString());
            postBody.put("country_id", "101");
            // Both ids are looked up by spinner position, so statesData and cities must keep the
            // order in which their names were added to the spinners.
            postBody.put("state_id", activity.statesData.get(activity.spinnerStateDropDown.getSelectedItemPosition()).getId());
            postBody.put("city_id", activity.cities.get(activity.spinnerCityDropDown.getSelectedItemPosition()).getId());
            postBody.put("refferral_id", "");
            postBody.put("firebase_id", SessionHelper.getFirebaseId(activity.appContext));
            postBody.put("from_device", "0");
            EditTextUtils.putText(activity.editTextEmergencyPersonName, postBody, "emergency_person_name");
            EditTextUtils.putText(activity.editTextEmergencyContactMobile, postBody, "emergency_contact_number");
            EditTextUtils.putText(activity.editTextEmergencyPersonRelationShip, postBody, "emegency_number_relationship");
            // value is reset to "0" before each checkbox, so each key gets "1" only when its own
            // checkbox is checked.
            String value = "0";
            if (activity.checkBoxCovid.isChecked()) {
                value = "1";
            }
            postBody.put("covid_19", value);
            value = "0";
            if (activity.checkBoxSTD.isChecked()) {
                value = "1";
            }
            postBody.put("std", value);
            value = "0";
            if (activity.checkBoxTuberculosis.isChecked()) {
                value = "1";
            }
            postBody.put("tubeculosis", value);
            EditTextUtils.putText(activity.editTextAnyOtherDiseases, postBody, "other_illness");
            value = "0";
            if (activity.checkBoxFitToWork.isChecked()) {
                value = "1";
            }
            postBody.put("fit_to_work", value);
            value = "0";
            if (activity.checkBoxHavePPEKit.isChecked()) {
                value = "1";
            }
            postBody.put("have_ppe_kit", value);
            createAccount(postBody, progressDialog, activity.appContext);
        }
    }

    /**
     * The callback is created before the connectivity check, so the offline branch can report
     * through it. That path dismisses the dialog and shows the internet_not_found string.
     */
    private void createAccount(Map<String, String> postBody, Dialog progressDialog, final Context context) {
        CreateAccountCallback callback = new CreateAccountCallback(this.activity, progressDialog);
        if (AppUtils.isNetworkConnected(context)) {
            AppUtils.enqueueWithRetry(new ParamsRequest(Request.Method.POST, ApiUrls.saveRegisterServiceProviderUrl, new ProviderDataListener(callback), new MessageErrorListener(callback, context), postBody), context);
        } else callback.onError(context.getString(R.string.internet_not_found));
    }
}
