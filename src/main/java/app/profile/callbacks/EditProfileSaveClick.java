/*
 * Validates the edit-profile form and, when every check passes, sends the fields with device info
 * and the session's provider id to the profile save call, whose outcome a toast callback shows.
 * The gender label chosen in the spinner is turned back into the id scheme the provider callback
 * used to fill it.
 */
package app.profile.callbacks;

import android.view.View;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.profile.EditProfileActivity;

import java.util.Map;

import app.network.api.ProviderApi;
import app.session.SessionHelper;
import app.ui.AppUtils;
import app.utils.EditTextUtils;

public class EditProfileSaveClick implements View.OnClickListener {

    public final EditProfileActivity activity;

    public EditProfileSaveClick(EditProfileActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // status starts as the first name's length, and any failing check below sets it to 0, so
        // all failures are marked at once rather than only the first.
        int status = EditTextUtils.getTextLength(activity.editTextFirstName);
        if(status == 0) {
            activity.editTextFirstName.setError(activity.getString(R.string.validateMessageRequired));
        }
        if(EditTextUtils.getTextLength(activity.editTextDob) == 0) {
            status = 0; activity.editTextDob.setError(activity.getString(R.string.validateMessageRequired));
        }
        if(!SessionHelper.isValidEmail(activity.editTextEmailAddress.getText().toString(), false)) {
            status = 0; activity.editTextEmailAddress.setError(activity.getString(R.string.validateEmail));
        }
        String value = activity.editTextExperienceYears.getText().toString();
        // An empty value or one above 30 is rejected: "31" fails, while "30" and "0" pass.
        int valid = (value.equalsIgnoreCase("") || Integer.parseInt(value) > 30) ? 0 : 1;
        if (valid == 0) {
            status = 0;
            activity.editTextExperienceYears.setError(activity.getString(R.string.validateMessageExperience));
        }

        if(status != 0){
            Map<String, String> params = AppUtils.getDeviceInfoParams(activity.activity);

            String gender = activity.spinnerGender.getSelectedItem().toString();
            // "Male" gives "1", "Female" "2", "Other" "3"; any other label keeps the default "1".
            String genderId = "1";
            if (!gender.equalsIgnoreCase("Male")) {
                if (gender.equalsIgnoreCase("Female")) {
                    genderId = "2";
                } else if (gender.equalsIgnoreCase("Other")) {
                    genderId = "3";
                }
            } else {
                genderId = "1";
            }
            String service_provider_id = SessionHelper.getServiceProvider(activity.activity).getId();
            params.put("service_provider_id", service_provider_id);
            // Last name and description are not validated above.
            EditTextUtils.putText(activity.editTextFirstName, params, "first_name");
            EditTextUtils.putText(activity.editTextLastName, params, "last_name");
            EditTextUtils.putText(activity.editTextEmailAddress, params, "email");
            // dob and experience_years are taken straight from the fields' text instead of through
            // putText.
            params.put("dob", activity.editTextDob.getText().toString());
            params.put("gender", genderId);
            EditTextUtils.putText(activity.editTextDescription, params, "about_me");
            params.put("experience_years", activity.editTextExperienceYears.getText().toString());

            // save profile details
            ProviderApi.saveData(params, activity.getApplicationContext(), new EditProfileToastCallback(activity));
        }
    }
}
