/*
 * Fills the starting-year and ending-year spinners from one year list, stored on the activity as
 * yearList in spinner order. With an existing qualification, its start and end years preselect
 * entries by matching item names rather than ids, case-insensitively.
 */
package app.profile.callbacks;

import android.widget.Toast;

import app.callbacks2.ResponseCallback;
import app.ui.AppUtils;
import com.zenbenex.professional.activities.profile.ProfessionalDetailsActivity;
import com.zenbenex.professional.models.generic.IdName;

import java.util.ArrayList;

public class ProfessionalYearsCallback implements ResponseCallback {

    public final ProfessionalDetailsActivity activity;

    public ProfessionalYearsCallback(ProfessionalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // startPos and endPos are tracked separately in one pass and default to 0 when no name
        // matches.
        int index = 0, startPos = 0, endPos = 0;
        ArrayList<IdName> yearList = (ArrayList<IdName>) response;
        activity.yearList = yearList;

        ArrayList<String> names = new ArrayList<>();
        for (IdName item : yearList) {
            names.add(item.getName());
            if (activity.qualification != null) {
                if (activity.qualification.getStart_year().equalsIgnoreCase(item.getName())) {
                    startPos = index;
                }
                // Example: years [2018, 2019, 2020] with start 2018 and end 2020 give startPos 0
                // and endPos 2.
                if (activity.qualification.getEnd_year().equalsIgnoreCase(item.getName())) {
                    endPos = index;
                }
            }
            index++;
        }
        AppUtils.populateSpinner(activity.activity, names, activity.spinnerStartingYear, startPos);
        AppUtils.populateSpinner(activity.activity, names, activity.spinnerEndingYear, endPos);
    }

    @Override
    public void onError(Object response) {
        String errorMessage = (String) response;
        Toast.makeText(activity.activity, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
