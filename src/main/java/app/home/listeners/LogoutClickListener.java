/*
 * Builds the device info params with the provider id and is_online_offline set to "0", and sends
 * them through ProviderApi.saveData under a progress dialog.
 */
package app.home.listeners;

import android.app.Dialog;
import android.view.View;

import com.zenbenex.professional.activities.home.fragment.FragmentProfile;

import java.util.Map;

import app.network.api.ProviderApi;
import app.ui.AppUtils;
import app.session.SessionHelper;

public class LogoutClickListener implements View.OnClickListener {
    public final FragmentProfile fragment;

    public LogoutClickListener(FragmentProfile fragmentProfile) {
        this.fragment = fragmentProfile;
    }

    // goes offline first; the callback then clears the session
    @Override
    public void onClick(final View v) {
        final Dialog dialog = AppUtils.showProgressDialog(fragment.activity);
        Map<String, String> params = AppUtils.getDeviceInfoParams(fragment.activity);
        // The provider id comes from the saved session, so a service provider must already be
        // stored there.
        String serviceProviderId = SessionHelper.getServiceProvider(fragment.activity).getId();
        params.put("service_provider_id", serviceProviderId);
        params.put("is_online_offline", "0");
        // The dialog is passed to LogoutCallback, which dismisses it on both success and error.
        ProviderApi.saveData(params, fragment.context, new LogoutCallback(fragment, dialog));
    }
}
