/*
 * Receives the loaded business categories for PrimaryBusinessActivity. On success it hides the
 * progress layout, appends each category to the activity's allCategories list and asks the
 * activity to show that whole list. On error it shows the message in a toast and leaves the
 * progress layout as it is.
 */
package app.ui.registration.listeners;

import android.view.View;
import android.widget.Toast;

import com.zenbenex.professional.activities.auth.registration.PrimaryBusinessActivity;
import com.zenbenex.professional.models.business_categories.BusinessCategory;

import java.util.ArrayList;

import app.callbacks2.ResponseCallback;

public class CategoriesLoadCallback implements ResponseCallback {

    public final PrimaryBusinessActivity activity;

    public CategoriesLoadCallback(PrimaryBusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The unchecked cast throws ClassCastException if the result is not a list.
        ArrayList<BusinessCategory> categories = (ArrayList<BusinessCategory>) result;
        activity.linearLayoutProgressBar.setVisibility(View.GONE);
        // Categories are added to allCategories without clearing it first, so a second success
        // shows the earlier items plus the new ones.
        for (BusinessCategory businessCategory : categories) {
            activity.allCategories.add(businessCategory);
        }
        PrimaryBusinessActivity.showCategories(activity, activity.allCategories);
    }

    @Override
    public void onError(Object error) {
        String errorString = (String) error;
        Toast.makeText(activity.activity, errorString, Toast.LENGTH_SHORT).show();
    }
}
