package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.home.fragment.FragmentProfile;
import com.zenbenex.professional.activities.profile.BankDetailsActivity;

/**
 * Profile row click: builds an explicit intent for BankDetailsActivity and passes it to the
 * fragment's startActivity.
 */
public class BankDetailsClickListener implements View.OnClickListener {
    public final FragmentProfile fragment;

    public BankDetailsClickListener(FragmentProfile fragmentProfile) {
        this.fragment = fragmentProfile;
    }

    @Override
    public void onClick(final View v) {
        Intent intent = new Intent(fragment.activity, BankDetailsActivity.class);
        fragment.startActivity(intent);
    }
}
