/*
 * Receives the loaded list of cancel reasons for a lead and shows it in the hosting activity's
 * RecyclerView. On success it builds a new CancelLeadRecyclerViewAdapter from the IdName list,
 * stores it back on the activity and installs it with a one-column grid layout. On error it shows
 * the message in a short toast.
 */
package app.alnetia;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.zenbenex.professional.activities.cancel_lead.AlneTiaActivity;
import com.zenbenex.professional.activities.cancel_lead.adapter.CancelLeadRecyclerViewAdapter;
import com.zenbenex.professional.models.generic.IdName;

import app.callbacks2.ResponseCallback;

import java.util.ArrayList;

public class CancelLeadListCallback implements ResponseCallback
{
    public final AlneTiaActivity activity;


    @Override
    public void onSuccess(Object result)
    {
        // The result must be an ArrayList of IdName items.
        ArrayList<IdName> list = (ArrayList<IdName>) result;

        // Each success replaces the adapter. The activity is passed as the listener that
        // CancelLeadSubmitClickListener casts back to AlneTiaActivity.
        activity.adapter = new CancelLeadRecyclerViewAdapter(activity.context, list, activity.activity, activity);

        // A span count of 1 lays the rows out as a single vertical column, like a plain list.
        GridLayoutManager layoutManager = new GridLayoutManager(activity.context, 1);

        activity.recyclerView.setLayoutManager(layoutManager);
        activity.recyclerView.setItemAnimator(new DefaultItemAnimator());
        activity.recyclerView.setAdapter(activity.adapter);
    }


    @Override
    public void onError(Object result)
    {
        // The error result must be a String message, or this cast throws ClassCastException.
        String message = (String) result;
        Toast.makeText(activity.activity, message, Toast.LENGTH_SHORT).show();
    }


    public CancelLeadListCallback(AlneTiaActivity activity)
    {
        this.activity = activity;
    }
}
