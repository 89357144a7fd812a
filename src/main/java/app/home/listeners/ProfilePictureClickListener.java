/*
 * Click handler that opens ChooseYourProfilePictureActivity for the profile fragment.
 */
package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.home.fragment.FragmentProfile;
import com.zenbenex.professional.activities.profile.ChooseYourProfilePictureActivity;

public class ProfilePictureClickListener implements View.OnClickListener {
    public final FragmentProfile fragment;

    public ProfilePictureClickListener(FragmentProfile fragmentProfile) {
        this.fragment = fragmentProfile;
    }

    @Override
    public void onClick(final View v) {
        final Intent intent = new Intent(fragment.activity, ChooseYourProfilePictureActivity.class);
        // fragment.activity only supplies the Context for the explicit intent. The launch itself
        // goes through the fragment.
        fragment.startActivity(intent);
    }
}
