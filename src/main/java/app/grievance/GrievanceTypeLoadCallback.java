/*
 * Fills the grievance type spinner and starts the dependent grievance-for load. On success the
 * IdName list is kept as activity.grievanceTypes and its names populate spinnerGrievanceType. Only
 * then is a GrievanceTypeSelectedListener attached, which reads grievanceTypes at the selected
 * position. On error the message is toasted and no listener is attached, so no grievance-for load
 * starts from here.
 */
package app.grievance;

import android.widget.Toast;

import com.zenbenex.professional.activities.grievance.GrievanceMainActivity;
import com.zenbenex.professional.models.generic.IdName;

import app.callbacks2.ResponseCallback;
import app.ui.AppUtils;

import java.util.ArrayList;

public class GrievanceTypeLoadCallback implements ResponseCallback
{
    public final GrievanceMainActivity activity;


    @Override
    public void onSuccess(Object result)
    {
        ArrayList<IdName> list = (ArrayList<IdName>) result;

        activity.grievanceTypes = list;

        ArrayList<String> arrayList = new ArrayList<>();
        for (IdName item : list)
            arrayList.add(item.getName());

        AppUtils.populateSpinner(activity.activity, arrayList, activity.spinnerGrievanceType, 0);
        // This listener is attached only after grievanceTypes is set, because it indexes that
        // list. Android spinners normally report an initial selection once laid out, which starts
        // the first grievance-for load without a tap.
        activity.spinnerGrievanceType.setOnItemSelectedListener(new GrievanceTypeSelectedListener(this));
    }


    @Override
    public void onError(Object result)
    {
        String message = (String) result;
        // With no types loaded, the type spinner stays empty, and the submit check rejects the
        // form.
        Toast.makeText(activity.activity, message, Toast.LENGTH_SHORT).show();
    }


    public GrievanceTypeLoadCallback(GrievanceMainActivity activity)
    {
        this.activity = activity;
    }
}
