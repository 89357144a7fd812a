package app.home.listeners;

import android.view.View;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.home.fragment.FragmentProfile;
import com.zenbenex.professional.models.generic.LocaleListForUnique;

import java.util.ArrayList;

import app.ui.AppUtils;
import session.SessionHelper;

public class ChangeLanguageClickListener implements View.OnClickListener {
    public final FragmentProfile fragment;

    public ChangeLanguageClickListener(FragmentProfile fragmentProfile) {
        this.fragment = fragmentProfile;
    }

    @Override
    public void onClick(final View v) {
        // localeNames keeps the order of locales, so an index picked in the dialog maps to the
        // same LocaleListForUnique in LanguageSelectListener.
        final ArrayList<LocaleListForUnique> locales = AppUtils.getLocaleList();
        final ArrayList<String> localeNames = new ArrayList<String>();
        for (final LocaleListForUnique locale : locales) {
            localeNames.add(locale.getLocale_text());
        }
        // preselects the current language in the list
        int selectedLanguage = 0;
        // An empty stored locale, or any code other than "hi" or "bn", preselects index 0. This
        // assumes getLocaleList puts hi at 1 and bn at 2.
        if (!SessionHelper.getLocale(fragment.activity).equalsIgnoreCase("")) {
            if (SessionHelper.getLocale(fragment.activity).equalsIgnoreCase("hi")) {
                selectedLanguage = 1;
            }
            if (SessionHelper.getLocale(fragment.activity).equalsIgnoreCase("bn")) {
                selectedLanguage = 2;
            }
        }

        e.b.a.g_2.a builder = new e.b.a.g_2.a(fragment.activity);
        builder.b = "Change Language";
        builder.b(localeNames);
        builder.E = fragment.v().getColor(R.color.light_black_text);
        builder.Q = true;
        // Receives the same locales list, so the chosen index resolves to a locale id.
        LanguageSelectListener listener = new LanguageSelectListener(fragment, locales);
        builder.x = selectedLanguage;
        builder.v = listener;
        builder.m = "Choose";
        builder.c();
    }
}
