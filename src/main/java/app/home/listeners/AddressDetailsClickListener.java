package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.home.fragment.FragmentProfile;
import com.zenbenex.professional.activities.profile.AddressDetailsActivity;

/**
 * Profile row click: builds an explicit intent for AddressDetailsActivity and passes it to the
 * fragment's startActivity.
 */
public class AddressDetailsClickListener implements View.OnClickListener {
    public final FragmentProfile fragment;

    public AddressDetailsClickListener(FragmentProfile fragmentProfile) {
        this.fragment = fragmentProfile;
    }

    @Override
    public void onClick(final View v) {
        Intent intent = new Intent(fragment.activity, AddressDetailsActivity.class);
        fragment.startActivity(intent);
    }
}
