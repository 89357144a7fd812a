/*
 * Fills the grievance-for spinner with the list loaded for the chosen grievance type. On success
 * the IdName list is kept on the activity as grievanceFors, and its names populate
 * spinnerGrievanceFor in the same order, so a spinner position indexes straight into
 * grievanceFors. On error the message is toasted.
 */
package app.grievance;

import android.widget.Toast;

import com.zenbenex.professional.activities.grievance.GrievanceMainActivity;
import com.zenbenex.professional.models.generic.IdName;

import app.callbacks2.ResponseCallback;
import app.ui.AppUtils;

import java.util.ArrayList;

public class GrievanceForLoadCallback implements ResponseCallback
{
    public final GrievanceMainActivity activity;


    @Override
    public void onSuccess(Object result)
    {
        ArrayList<IdName> list = (ArrayList<IdName>) result;

        // Each new type selection replaces this list and the spinner's contents together.
        activity.grievanceFors = list;

        ArrayList<String> arrayList = new ArrayList<>();
        for (IdName item : list)
            arrayList.add(item.getName());

        // The last argument, 0, is passed as the initial position.
        AppUtils.populateSpinner(activity.activity, arrayList, activity.spinnerGrievanceFor, 0);
    }


    @Override
    public void onError(Object result)
    {
        String message = (String) result;
        Toast.makeText(activity.activity, message, Toast.LENGTH_SHORT).show();
    }


    public GrievanceForLoadCallback(GrievanceMainActivity activity)
    {
        this.activity = activity;
    }
}
