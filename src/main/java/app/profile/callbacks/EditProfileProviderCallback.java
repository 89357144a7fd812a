/*
 * Stores the fetched provider record on the activity, where other handlers such as the birthday
 * picker read it, and fills the edit-profile form from it. Text fields are set directly. The
 * gender spinner gets the fixed labels Male, Female and Other, with the position chosen from the
 * stored gender id. Errors become a short toast.
 */
package app.profile.callbacks;

import android.text.TextUtils;
import android.widget.Toast;

import com.zenbenex.professional.activities.profile.EditProfileActivity;
import com.zenbenex.professional.models.user.ServiceProvider;

import java.util.ArrayList;

import app.callbacks2.ResponseCallback;
import app.ui.AppUtils;

public class EditProfileProviderCallback implements ResponseCallback {

    public final EditProfileActivity activity;

    public EditProfileProviderCallback(EditProfileActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(Object result) {
        //set service provider data
        activity.serviceProvider = (ServiceProvider) result;
        activity.editTextFirstName.setText(activity.serviceProvider.getFirst_name());
        activity.editTextLastName.setText(activity.serviceProvider.getLast_name());
        activity.editTextEmailAddress.setText(activity.serviceProvider.getEmail());
        activity.editTextDob.setText(activity.serviceProvider.getDob());

        // gender ids "1", "2", "3" map to spinner positions 0, 1, 2
        ArrayList<String> genders = new ArrayList<>();
        genders.add("Male");
        genders.add("Female");
        genders.add("Other");
        // An empty or unrecognized gender id leaves position 0, so the spinner shows Male.
        int selectedGender = 0;
        if (!TextUtils.isEmpty(activity.serviceProvider.getGender())) {
            // The checks are separate ifs rather than else-ifs, but the ids differ, so at most one
            // of them matches.
            if (activity.serviceProvider.getGender().equalsIgnoreCase("1")) {
                selectedGender = 0;
            }
            if (activity.serviceProvider.getGender().equalsIgnoreCase("2")) {
                selectedGender = 1;
            }
            if (activity.serviceProvider.getGender().equalsIgnoreCase("3")) {
                selectedGender = 2;
            }
        }
        AppUtils.populateSpinner(activity.activity, genders, activity.spinnerGender, selectedGender);

        activity.editTextDescription.setText(activity.serviceProvider.getAbout_me());
        // The save handler later rejects an empty experience value or one above 30.
        activity.editTextExperienceYears.setText(activity.serviceProvider.getExperience_years());
    }

    @Override
    public void onError(Object message) {
        Toast.makeText(activity.appContext, (String) message, Toast.LENGTH_SHORT).show();
    }
}
