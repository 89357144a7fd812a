/*
 * Receives the full language list for the service-details screen and turns it into selectable
 * items. It then records which ids the provider already has, and only after that enables the
 * language editor by attaching its click listener.
 */
package app.profile.callbacks;

import android.widget.Toast;

import com.zenbenex.professional.activities.profile.ServiceDetailsActivity;
import com.zenbenex.professional.models.generic.IdName;
import com.zenbenex.professional.models.user.ServiceProviderLanguages;

import java.util.ArrayList;

import app.callbacks2.ResponseCallback;
import multiselect.SelectableItem;

public class LanguagesCallback implements ResponseCallback {

    public final ServiceDetailsActivity activity;
    /**
     * The provider's own languages, handed in when the request was made rather than read later
     * from the activity.
     */
    public final ServiceProviderLanguages[] languages;

    public LanguagesCallback(ServiceDetailsActivity activity, ServiceProviderLanguages[] languages) {
        this.activity = activity;
        this.languages = languages;
    }

    @Override
    public void onSuccess(Object result) {
        ArrayList<IdName> allLanguages = (ArrayList<IdName>) result;
        for (IdName language: allLanguages) {
            // Ids arrive as strings and are parsed to ints so they can be compared with the
            // entries in selectedLanguageIds.
            activity.languageList.add(new SelectableItem(Integer.parseInt(language.getId()), language.getName()));
        }

        for (ServiceProviderLanguages serviceProviderLanguages: languages) {
            // These ids go through the same parse as the full list, so a provider's language
            // matches its item by equal int.
            activity.selectedLanguageIds.add(Integer.parseInt(serviceProviderLanguages.getId()));
        }

        // Attached only after both lists are filled; a failed request runs onError instead and
        // leaves the editor without a click handler.
        activity.linearLayoutEditLanguage.setOnClickListener(new ServiceDetailsLanguagesClickListener(activity));
    }

    @Override
    public void onError(Object message) {
        Toast.makeText(activity.activity, (String) message, Toast.LENGTH_SHORT).show();
    }
}
