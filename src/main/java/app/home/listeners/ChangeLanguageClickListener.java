/*
 * Opens a single-choice dialog listing the text of each locale from AppUtils.getLocaleList, with
 * one row preselected from the session language. The choice goes to a LanguageSelectListener built
 * over that same list, so a dialog index maps straight onto a list entry.
 */
package app.home.listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.home.fragment.FragmentProfile;
import com.zenbenex.professional.models.generic.LocaleListForUnique;

import java.util.ArrayList;

import app.ui.AppUtils;
import app.session.SessionHelper;

public class ChangeLanguageClickListener implements View.OnClickListener {
    public final FragmentProfile fragment;

    public ChangeLanguageClickListener(FragmentProfile fragmentProfile) {
        this.fragment = fragmentProfile;
    }

    @Override
    public void onClick(final View v) {
        final ArrayList<LocaleListForUnique> locales = AppUtils.getLocaleList();
        final ArrayList<String> localeNames = new ArrayList<String>();
        for (final LocaleListForUnique locale : locales) {
            localeNames.add(locale.getLocale_text());
        }
        // preselects the current language in the list
        int selectedLanguage = 0;
        // An empty or unmatched language keeps index 0, "hi" selects 1 and "bn" selects 2. These
        // indexes only point at the right rows if getLocaleList returns its entries in that order.
        if (!SessionHelper.getLanguage(fragment.activity).equalsIgnoreCase("")) {
            if (SessionHelper.getLanguage(fragment.activity).equalsIgnoreCase("hi")) {
                selectedLanguage = 1;
            }
            if (SessionHelper.getLanguage(fragment.activity).equalsIgnoreCase("bn")) {
                selectedLanguage = 2;
            }
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(fragment.activity);
        builder.title("Change Language");
        builder.items(localeNames);
        builder.itemsColor(fragment.getResources().getColor(R.color.light_black_text));
        // The listener gets the same list object that fed the item names, so the index it receives
        // picks the matching LocaleListForUnique.
        LanguageSelectListener listener = new LanguageSelectListener(fragment, locales);
        builder.itemsCallbackSingleChoice(selectedLanguage, listener);
        builder.positiveText("Choose");
        builder.show();
    }
}
