package app.profile.callbacks;

import android.view.View;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.profile.ServiceDetailsActivity;

import java.util.ArrayList;

public class ServiceDetailsLanguagesClickListener implements View.OnClickListener {

    public final ServiceDetailsActivity activity;

    public ServiceDetailsLanguagesClickListener(ServiceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every field of multiSelectDialog is set before x0 is called with the activity's v() and
        // the tag "multiSelectDialog".
        e.a.a.a multiSelectDialog = new e.a.a.a();
        // These three texts come from string resources, so they follow the device locale.
        multiSelectDialog.j0 = activity.getString(R.string.ServiceDetailsActivity_Select_Languages);
        multiSelectDialog.k0 = 20;
        multiSelectDialog.l0 = activity.getString(R.string.ServiceDetailsActivity_Done);
        multiSelectDialog.m0 = activity.getString(R.string.ServiceDetailsActivity_Cancel);
        multiSelectDialog.v0 = 0;
        multiSelectDialog.u0 = activity.languageList.size();
        multiSelectDialog.q0 = activity.integerList;
        // r0 and s0 get their own ArrayList copies. Adding or removing items there leaves
        // activity.integerList and activity.languageList unchanged.
        multiSelectDialog.r0 = new ArrayList<>(multiSelectDialog.q0);
        multiSelectDialog.h0 = activity.languageList;
        multiSelectDialog.s0 = new ArrayList<>(multiSelectDialog.h0);
        if (multiSelectDialog.u0 == 0) {
            multiSelectDialog.u0 = multiSelectDialog.h0.size();
        }
        multiSelectDialog.t0 = new e.a.a.a.a_2() {
        };
        multiSelectDialog.x0(activity.v(), "multiSelectDialog");
    }
}
