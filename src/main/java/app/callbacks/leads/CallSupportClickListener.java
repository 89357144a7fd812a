/*
 * Click handler on an ongoing-lead row that dials one fixed support number through
 * AppUtils.dialNumber, using the adapter's activity as context; the row's lead plays no part.
 */
package app.callbacks.leads;

import android.view.View;

import com.zenbenex.professional.activities.home.adapter.OngoingLeadsRecyclerViewAdapter;

import app.ui.AppUtils;

public class CallSupportClickListener implements View.OnClickListener {

    public final OngoingLeadsRecyclerViewAdapter adapter;

    public CallSupportClickListener(OngoingLeadsRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        AppUtils.dialNumber(adapter.activity, "+910000000000");
    }
}
