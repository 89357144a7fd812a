package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.home.fragment.FragmentProfile;
import com.zenbenex.professional.activities.profile.EditProfileActivity;

/**
 * Profile row click: builds an explicit intent for EditProfileActivity and passes it to the
 * fragment's startActivity.
 */
public class EditProfileClickListener implements View.OnClickListener {
    public final FragmentProfile fragment;

    public EditProfileClickListener(FragmentProfile fragmentProfile) {
        this.fragment = fragmentProfile;
    }

    @Override
    public void onClick(final View v) {
        Intent intent = new Intent(fragment.activity, EditProfileActivity.class);
        fragment.startActivity(intent);
    }
}
