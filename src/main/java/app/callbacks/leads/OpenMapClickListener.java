/*
 * Click handler that opens a maps directions URL through ACTION_VIEW. The route runs from the last
 * stored device location to the lead's customer coordinates.
 */
package app.callbacks.leads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenbenex.professional.activities.home.adapter.OngoingLeadsRecyclerViewAdapter;
import com.zenbenex.professional.models.leads.Lead;

import app.utils.EditTextUtils;

public class OpenMapClickListener implements View.OnClickListener {

    public final OngoingLeadsRecyclerViewAdapter adapter;
    public final Lead lead;

    public OpenMapClickListener(OngoingLeadsRecyclerViewAdapter adapter, Lead lead) {
        this.adapter = adapter;
        this.lead = lead;
    }

    @Override
    public void onClick(View v) {
        // The start point comes from the "AppPreference" keys "last_latitude" and
        // "last_longitude", and a missing key becomes an empty string. For example, only a stored
        // longitude of 77.5 gives saddr=",77.5". The destination is the customer latitude and
        // longitude joined by a comma.
        Uri uri = Uri.parse(EditTextUtils.startText("http://maps.google.com/maps?saddr=").append(adapter.activity.getSharedPreferences("AppPreference", Context.MODE_PRIVATE).getString("last_latitude", "")).append(",").append(adapter.activity.getSharedPreferences("AppPreference", Context.MODE_PRIVATE).getString("last_longitude", "")).append("&daddr=").append(lead.getCustomer_latitude()).append(",").append(lead.getCustomer_longitude()).toString());
        Intent mIntent = new Intent(Intent.ACTION_VIEW, uri);
        adapter.activity.startActivity(mIntent);
    }
}
