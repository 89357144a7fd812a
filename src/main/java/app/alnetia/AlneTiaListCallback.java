package app.alnetia;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import c.o.b.k_2;

import com.zenbenex.professional.activities.cancel_lead.AlneTiaActivity;
import com.zenbenex.professional.activities.cancel_lead.adapter.AlneTiaRecyclerViewAdapter;
import com.zenbenex.professional.models.generic.id_name;

import app.callbacks2.ResponseCallback;

import java.util.ArrayList;

/**
 * Fills the cancel-reason list once the reason lookup succeeds. An error only shows a short toast
 * and leaves any earlier list in place.
 */
public class AlneTiaListCallback implements ResponseCallback
{
    public final AlneTiaActivity activity;


    @Override
    public void onSuccess(Object result)
    {
        // The result must be an ArrayList of id_name items.
        ArrayList<id_name> list = (ArrayList<id_name>) result;

        // Each success replaces the adapter. The activity is passed as the listener that
        // AlneTiaSubmitClickListener casts back to AlneTiaActivity.
        activity.adapter = new AlneTiaRecyclerViewAdapter(activity.context, list, activity.activity, activity);

        // With one column, the grid shows the items as a plain vertical list.
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity.context, 1);

        activity.recyclerView.setLayoutManager(mLayoutManager);
        activity.recyclerView.setItemAnimator(new k_2());
        activity.recyclerView.setAdapter(activity.adapter);
    }


    @Override
    public void onError(Object result)
    {
        String message = (String) result;
        Toast.makeText(activity.activity, message, Toast.LENGTH_SHORT).show();
    }


    public AlneTiaListCallback(AlneTiaActivity activity)
    {
        this.activity = activity;
    }
}
