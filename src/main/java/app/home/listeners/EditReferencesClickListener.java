package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.home.fragment.FragmentProfile;
import com.zenbenex.professional.activities.profile.EditReferencesActivity;

/**
 * Profile row click: builds an explicit intent for EditReferencesActivity and passes it to the
 * fragment's startActivity.
 */
public class EditReferencesClickListener implements View.OnClickListener {
    public final FragmentProfile fragment;

    public EditReferencesClickListener(FragmentProfile fragmentProfile) {
        this.fragment = fragmentProfile;
    }

    @Override
    public void onClick(final View view) {
        Intent intent = new Intent(fragment.activity, EditReferencesActivity.class);
        fragment.startActivity(intent);
    }
}
