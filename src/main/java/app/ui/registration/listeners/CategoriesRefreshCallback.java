package app.ui.registration.listeners;

import android.view.View;
import android.widget.Toast;

import com.zenbenex.professional.activities.auth.registration.PrimaryBusinessActivity;
import com.zenbenex.professional.models.business_categories.BusinessCategory;

import java.util.ArrayList;

import app.callbacks2.ResponseCallback;

public class CategoriesRefreshCallback implements ResponseCallback {

    public final PrimaryBusinessActivity activity;

    public CategoriesRefreshCallback(PrimaryBusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Object result) {
        ArrayList<BusinessCategory> categories = (ArrayList<BusinessCategory>) result;
        // allCategories is appended to, not replaced, so a refresh shows old and new entries
        // unless the list is emptied first.
        activity.linearLayoutProgressBar.setVisibility(View.GONE);
        for (BusinessCategory businessCategory : categories) {
            activity.allCategories.add(businessCategory);
        }
        PrimaryBusinessActivity.showCategories(activity, activity.allCategories);
    }

    @Override
    public void onError(Object error) {
        // On error the progress bar stays visible and the current list is left as it is.
        String errorString = (String) error;
        Toast.makeText(activity.activity, errorString, Toast.LENGTH_SHORT).show();
    }
}
