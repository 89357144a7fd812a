package app.elmeria;

import android.view.View;

import com.zenbenex.professional.activities.util_fragments.FragmentGetCurrentLatLong;

/**
 * "Turn on location": runs the permission request and the settings check again, as when the
 * fragment's view was built.
 */
public class CurrentLocationClickListener implements View.OnClickListener {

    public final FragmentGetCurrentLatLong fragment;

    public CurrentLocationClickListener(FragmentGetCurrentLatLong fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requestLocationPermission();
    }
}
