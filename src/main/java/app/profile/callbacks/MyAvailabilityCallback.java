/*
 * Fills the availability list screen with the entries loaded from the server, or shows the empty
 * state when none came back. On success it stores the list on the screen and toggles the progress,
 * no-data and data layouts. For a non-empty list it also installs a new adapter with a
 * single-column grid. Errors only show a short toast.
 */
package app.profile.callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenbenex.professional.activities.profile.MyAvailabilityActivity;
import com.zenbenex.professional.activities.profile.adapter.AvailabilityRecyclerViewAdapter;
import com.zenbenex.professional.models.user.ServiceProviderAvailability;

import app.callbacks2.ResponseCallback;

import java.util.ArrayList;

public class MyAvailabilityCallback implements ResponseCallback {
    public final MyAvailabilityActivity activity;

    @Override
    public void onSuccess(Object obj) {
        ArrayList<ServiceProviderAvailability> availabilityList = (ArrayList<ServiceProviderAvailability>) obj;
        // The footer loader is hidden whether or not any rows came back.
        activity.linearLayoutFooterLoader.setVisibility(View.GONE);
        // The screen's list is replaced rather than appended to, so each successful load shows
        // only the latest response.
        activity.availabilities = availabilityList;
        if (availabilityList.size() > 0) {
            activity.linearLayoutProgressBar.setVisibility(View.GONE);
            activity.linearLayoutNoDataFound.setVisibility(View.GONE);
            activity.relativeLayoutData.setVisibility(View.VISIBLE);
            ArrayList<ServiceProviderAvailability> availabilities = activity.availabilities;
            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.recyclerView.setHasFixedSize(true);
            // A new adapter is created on every non-empty load. It is kept in the screen's
            // availabilityAdapter field and also set on the RecyclerView.
            activity.availabilityAdapter = new AvailabilityRecyclerViewAdapter(activity.context, availabilities, activity.activity);
            // A GridLayoutManager with a span count of 1 lays rows out in a single column, like a
            // vertical list.
            GridLayoutManager manager = new GridLayoutManager(activity.activity, 1);
            activity.recyclerView.setLayoutManager(manager);
            activity.recyclerView.setAdapter(activity.availabilityAdapter);
            // Returning here keeps the empty-state branch below from hiding the data layout that
            // was just shown.
            return;
        }
        // Reached only for an empty list: the no-data layout replaces the data layout, and the
        // RecyclerView keeps its previous adapter.
        activity.linearLayoutProgressBar.setVisibility(View.GONE);
        activity.linearLayoutNoDataFound.setVisibility(View.VISIBLE);
        activity.relativeLayoutData.setVisibility(View.GONE);
    }

    @Override
    public void onError(Object obj) {
        // The error path changes no layout visibility, so the progress and footer loaders stay as
        // they were.
        String message = (String) obj;
        Toast.makeText(activity.activity, message, Toast.LENGTH_SHORT).show();
    }

    public MyAvailabilityCallback(MyAvailabilityActivity myAvailabilityActivity) {
        this.activity = myAvailabilityActivity;
    }
}
