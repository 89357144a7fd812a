package app.profile.callbacks;

import android.view.View;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.profile.ServiceDetailsActivity;

import java.util.ArrayList;

import multiselect.MultiSelectDialog;

public class ServiceDetailsLanguagesClickListener implements View.OnClickListener {

    public final ServiceDetailsActivity activity;

    public ServiceDetailsLanguagesClickListener(ServiceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every field of multiSelectDialog is set before show is called with the activity's
        // fragment manager and the tag "multiSelectDialog".
        MultiSelectDialog multiSelectDialog = new MultiSelectDialog();
        // These three texts come from string resources, so they follow the device locale.
        multiSelectDialog.title = activity.getString(R.string.ServiceDetailsActivity_Select_Languages);
        multiSelectDialog.titleTextSize = 20;
        multiSelectDialog.doneText = activity.getString(R.string.ServiceDetailsActivity_Done);
        multiSelectDialog.cancelText = activity.getString(R.string.ServiceDetailsActivity_Cancel);
        multiSelectDialog.minSelection = 0;
        multiSelectDialog.maxSelection = activity.languageList.size();
        multiSelectDialog.preSelectedIds = activity.selectedLanguageIds;
        // originalSelectedIds and allItems get their own ArrayList copies. Adding or removing items there leaves
        // activity.selectedLanguageIds and activity.languageList unchanged.
        multiSelectDialog.originalSelectedIds = new ArrayList<>(multiSelectDialog.preSelectedIds);
        multiSelectDialog.items = activity.languageList;
        multiSelectDialog.allItems = new ArrayList<>(multiSelectDialog.items);
        if (multiSelectDialog.maxSelection == 0) {
            multiSelectDialog.maxSelection = multiSelectDialog.items.size();
        }
        // DONE saves the selection through the activity this callback leads back to.
        multiSelectDialog.listener = new SelectionCallback(this);
        multiSelectDialog.show(activity.getSupportFragmentManager(), "multiSelectDialog");
    }

    /**
     * The dialog's listener: MultiSelectDialog reads parent.activity from it when DONE is pressed.
     */
    public static class SelectionCallback implements MultiSelectDialog.SelectionListener {

        public final ServiceDetailsLanguagesClickListener parent;

        public SelectionCallback(ServiceDetailsLanguagesClickListener parent) {
            this.parent = parent;
        }
    }
}
