package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.home.fragment.FragmentProfile;
import com.zenbenex.professional.activities.profile.GstPanBankDetailsActivity;

/**
 * Profile row click: builds an explicit intent for GstPanBankDetailsActivity and passes it to the
 * fragment's startActivity.
 */
public class GstPanBankDetailsClickListener implements View.OnClickListener {
    public final FragmentProfile fragment;

    public GstPanBankDetailsClickListener(FragmentProfile fragmentProfile) {
        this.fragment = fragmentProfile;
    }

    @Override
    public void onClick(final View v) {
        Intent intent = new Intent(fragment.activity, GstPanBankDetailsActivity.class);
        fragment.startActivity(intent);
    }
}
