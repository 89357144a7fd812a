/*
 * Sends the switch state to the server each time it changes. The params are the device info plus
 * the session provider id and the status flag, saved through ProviderApi.saveData while a progress
 * dialog shows until OnlineStatusCallback dismisses it.
 */
package app.home.listeners;

import android.app.Dialog;
import android.widget.CompoundButton;

import com.zenbenex.professional.activities.home.fragment.FragmentProfile;

import java.util.Map;

import app.network.api.ProviderApi;
import app.ui.AppUtils;
import app.session.SessionHelper;

public class OnlineStatusToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final FragmentProfile fragment;

    public OnlineStatusToggleListener(FragmentProfile fragmentProfile) {
        this.fragment = fragmentProfile;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, boolean isChecked) {
        String isOnlineOffline;
        // Example: turning the switch on sends is_online_offline "1", and turning it off sends
        // "0".
        if (isChecked) {
            isOnlineOffline = "1";
        } else {
            isOnlineOffline = "0";
        }
        // The dialog is shown before the request is built, so it covers the whole round trip.
        final Dialog dialog = AppUtils.showProgressDialog(fragment.activity);
        Map<String, String> params = AppUtils.getDeviceInfoParams(fragment.activity);
        String serviceProviderId = SessionHelper.getServiceProvider(fragment.activity).getId();
        params.put("service_provider_id", serviceProviderId);
        params.put("is_online_offline", isOnlineOffline);
        ProviderApi.saveData(params, fragment.context, new OnlineStatusCallback(fragment, dialog));
    }
}
