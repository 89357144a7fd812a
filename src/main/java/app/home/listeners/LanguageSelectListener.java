/*
 * Dialog callback that takes the picked index into the locale list passed in by
 * ChangeLanguageClickListener, stores that locale's id and switches the app to it.
 */
package app.home.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zenbenex.professional.activities.home.fragment.FragmentProfile;
import com.zenbenex.professional.models.generic.LocaleListForUnique;

import java.util.ArrayList;

import app.ui.AppUtils;
import app.session.SessionHelper;

public class LanguageSelectListener implements MaterialDialog.ListCallbackSingleChoice {
    public final FragmentProfile fragment;
    /**
     * The list is raw and each element is cast to LocaleListForUnique on selection, so the dialog
     * index must lie within its size.
     */
    public final ArrayList locales;

    public LanguageSelectListener(FragmentProfile fragmentProfile, ArrayList list) {
        this.fragment = fragmentProfile;
        this.locales = list;
    }

    // stores the chosen locale, applies it and restarts the app
    @Override
    public boolean onSelection(final MaterialDialog materialDialog, final View view, final int index, final CharSequence text) {
        final String localeId = ((LocaleListForUnique) this.locales.get(index)).getLocale_id();
        final SharedPreferences sharedPreferences = fragment.context.getSharedPreferences("AppPreference", Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("userLocale", localeId);
        // commit writes synchronously, so "userLocale" is saved before setAppLocale and restartApp
        // run.
        edit.commit();
        AppUtils.setAppLocale(localeId, fragment.activity);
        SessionHelper.restartApp(fragment.activity);
        // Returning true tells MaterialDialog that the selection is accepted.
        return true;
    }
}
