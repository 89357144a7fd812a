package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.home.fragment.FragmentProfile;
import com.zenbenex.professional.activities.profile.MyAvailabilityActivity;

/**
 * Profile row click: builds an explicit intent for MyAvailabilityActivity and passes it to the
 * fragment's startActivity.
 */
public class MyAvailabilityClickListener implements View.OnClickListener {
    public final FragmentProfile fragment;

    public MyAvailabilityClickListener(FragmentProfile fragmentProfile) {
        this.fragment = fragmentProfile;
    }

    @Override
    public void onClick(final View v) {
        Intent intent = new Intent(fragment.activity, MyAvailabilityActivity.class);
        fragment.startActivity(intent);
    }
}
