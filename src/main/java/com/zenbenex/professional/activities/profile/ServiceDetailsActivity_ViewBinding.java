/*
 * Assigns each @BindView field of ServiceDetailsActivity by looking up its id under the given root
 * view; ButterKnife.bind in the activity finds this class by its name and calls this constructor.
 * findRequiredViewAsType throws an exception naming the field when the id is absent or the view
 * has another type, so the layout and these fields must change together.
 */
package com.zenbenex.professional.activities.profile;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenbenex.professional.R;
import com.zenbenex.professional.utility.ExpandableHeightListView;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import butterknife.internal.Utils;

public class ServiceDetailsActivity_ViewBinding implements Unbinder {
    public ServiceDetailsActivity_ViewBinding(ServiceDetailsActivity activity, View view) {
        // The quoted string only names the field in the failure message.
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.listViewQualificationsDetails = Utils.findRequiredViewAsType(view, R.id.listViewQualificationsDetails, "field 'listViewQualificationsDetails'", ExpandableHeightListView.class);
        activity.linearLayoutAddQualifications = Utils.findRequiredViewAsType(view, R.id.linearLayoutAddQualifications, "field 'linearLayoutAddQualifications'", LinearLayout.class);
        activity.listViewBusinessCategories = Utils.findRequiredViewAsType(view, R.id.listViewBusinessCategories, "field 'listViewBusinessCategories'", ExpandableHeightListView.class);
        activity.linearLayoutEditBusinessCategories = Utils.findRequiredViewAsType(view, R.id.linearLayoutEditBusinessCategories, "field 'linearLayoutEditBusinessCategories'", LinearLayout.class);
        activity.linearLayoutEditLanguage = Utils.findRequiredViewAsType(view, R.id.linearLayoutEditLanguage, "field 'linearLayoutEditLanguage'", LinearLayout.class);
        activity.textViewLanguages = Utils.findRequiredViewAsType(view, R.id.textViewLanguages, "field 'textViewLanguages'", TextView.class);
        activity.checkBoxMobility = Utils.findRequiredViewAsType(view, R.id.checkBoxMobility, "field 'checkBoxMobility'", CheckBox.class);
        activity.switchForOfflineAndOnline = Utils.findRequiredViewAsType(view, R.id.switchForOfflineAndOnline, "field 'switchForOfflineAndOnline'", Switch.class);
        activity.spinnerPreferredPayment = Utils.findRequiredViewAsType(view, R.id.spinnerPreferredPayment, "field 'spinnerPreferredPayment'", SearchableSpinner.class);
    }
    /**
     * Nothing is cleared here, so the activity keeps its view references for its own lifetime.
     */
    @Override
    public void unbind() {
    }
}
