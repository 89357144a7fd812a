package app.home.listeners;

import android.app.Dialog;
import android.view.View;

import com.zenbenex.professional.activities.home.fragment.FragmentProfile;

import java.util.HashMap;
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
        String serviceProviderId = SessionHelper.getServiceProvider(fragment.activity).getId();
        // The cast assumes getDeviceInfoParams returns a HashMap. The same map object is sent, so
        // the added keys reach saveData.
        HashMap<String, String> paramsMap = (HashMap<String, String>) params;
        paramsMap.put("service_provider_id", serviceProviderId);
        // Logout always reports "0", whatever the switch state.
        paramsMap.put("is_online_offline", "0");
        ProviderApi.saveData(params, fragment.context, new LogoutCallback(fragment, dialog));
    }
}
