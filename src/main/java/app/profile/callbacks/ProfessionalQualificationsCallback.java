/*
 * Fills the qualifications spinner from the loaded list. The list is kept on
 * ProfessionalDetailsActivity as qualificationList, in spinner order, so a selected position maps
 * back to an IdName. When the activity holds an existing qualification, its qualification type is
 * matched case-insensitively against each id to preselect it.
 */
package app.profile.callbacks;

import android.widget.Toast;

import app.callbacks2.ResponseCallback;
import app.ui.AppUtils;
import com.zenbenex.professional.activities.profile.ProfessionalDetailsActivity;
import com.zenbenex.professional.models.generic.IdName;

import java.util.ArrayList;

public class ProfessionalQualificationsCallback implements ResponseCallback {

    public final ProfessionalDetailsActivity activity;

    public ProfessionalQualificationsCallback(ProfessionalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // position stays 0 when there is no qualification or no id matches.
        int index = 0, position = 0;
        ArrayList<IdName> qualificationList = (ArrayList<IdName>) response;
        activity.qualificationList = qualificationList;

        ArrayList<String> names = new ArrayList<>();
        for (IdName item : qualificationList) {
            names.add(item.getName());
            if (activity.qualification != null) {
                // Example: a type equal to the third item's id gives position 2.
                if (activity.qualification.getQualification_type().equalsIgnoreCase(item.getId())) {
                    position = index;
                }
            }
            index++;
        }
        AppUtils.populateSpinner(activity.activity, names, activity.spinnerQualifications, position);
    }

    @Override
    public void onError(Object response) {
        String errorMessage = (String) response;
        Toast.makeText(activity.activity, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
