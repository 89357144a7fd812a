package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.home.fragment.FragmentProfile;
import com.zenbenex.professional.activities.other.CallToCustomerCareActivity;

/**
 * Profile row click: builds an explicit intent for CallToCustomerCareActivity and passes it to the
 * fragment's startActivity.
 */
public class CustomerCareClickListener implements View.OnClickListener {
    public final FragmentProfile fragment;

    public CustomerCareClickListener(FragmentProfile fragmentProfile) {
        this.fragment = fragmentProfile;
    }

    @Override
    public void onClick(final View v) {
        final Intent intent = new Intent(fragment.activity, CallToCustomerCareActivity.class);
        fragment.startActivity(intent);
    }
}
