package app.elmeria;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.zenbenex.professional.activities.util_fragments.FragmentGetCurrentLatLong;

/**
 * Completion of removeLocationUpdates in FragmentGetCurrentLatLong.updateLatLong. The fix is
 * handed over there, so nothing is left to do once the updates have stopped.
 */
public class LocationUpdatesRemovedListener implements OnCompleteListener<Void> {

    public final FragmentGetCurrentLatLong fragment;

    public LocationUpdatesRemovedListener(FragmentGetCurrentLatLong fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<Void> task) {
    }
}
