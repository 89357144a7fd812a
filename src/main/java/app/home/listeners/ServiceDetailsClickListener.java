package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.home.fragment.FragmentProfile;
import com.zenbenex.professional.activities.profile.ServiceDetailsActivity;

/**
 * Profile row click: builds an explicit intent for ServiceDetailsActivity and passes it to the
 * fragment's startActivity.
 */
public class ServiceDetailsClickListener implements View.OnClickListener {
    public final FragmentProfile fragment;

    public ServiceDetailsClickListener(FragmentProfile fragmentProfile) {
        this.fragment = fragmentProfile;
    }

    @Override
    public void onClick(final View v) {
        Intent intent = new Intent(fragment.activity, ServiceDetailsActivity.class);
        fragment.startActivity(intent);
    }
}
