package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.grievance.EmergencyQueryActivity;
import com.zenbenex.professional.activities.home.fragment.FragmentProfile;

/**
 * Profile row click: builds an explicit intent for EmergencyQueryActivity and passes it to the
 * fragment's startActivity.
 */
public class EmergencyQueryClickListener implements View.OnClickListener {
    public final FragmentProfile fragment;

    public EmergencyQueryClickListener(FragmentProfile fragmentProfile) {
        this.fragment = fragmentProfile;
    }

    @Override
    public void onClick(final View v) {
        final Intent intent = new Intent(fragment.activity, EmergencyQueryActivity.class);
        fragment.startActivity(intent);
    }
}
