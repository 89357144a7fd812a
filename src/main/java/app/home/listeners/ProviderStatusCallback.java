/*
 * Applies a fetched ServiceProvider to the profile screen. It turns the online switch on when
 * is_online_offline is "1" and saves the provider into the session. Errors appear as a short
 * toast.
 */
package app.home.listeners;

import android.widget.Toast;

import com.zenbenex.professional.activities.home.fragment.FragmentProfile;
import com.zenbenex.professional.models.user.ServiceProvider;

import app.callbacks2.ResponseCallback;
import app.session.SessionHelper;

public class ProviderStatusCallback implements ResponseCallback {
    public final FragmentProfile fragment;

    public ProviderStatusCallback(FragmentProfile fragmentProfile) {
        this.fragment = fragmentProfile;
    }

    @Override
    public void onSuccess(final Object result) {
        final ServiceProvider serviceProvider = (ServiceProvider) result;
        // The code only ever checks the switch here: a value of "0" leaves the switch in its
        // current state and never turns it off.
        if (serviceProvider.getIs_online_offline().equalsIgnoreCase("1")) {
            fragment.switchForOfflineAndOnline.setChecked(true);
        }
        SessionHelper.saveServiceProvider(fragment.activity, serviceProvider);
    }

    @Override
    public void onError(final Object error) {
        String errorString = (String) error;
        Toast.makeText(fragment.context, errorString, Toast.LENGTH_SHORT).show();
    }
}
