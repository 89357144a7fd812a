package com.zenbenex.professional.models.generic;

/**
 * One choosable UI language: its locale code and the label shown for it. Both start null.
 */
public class LocaleListForUnique {

    private String locale_id, locale_text;

    public String getLocale_id() {
        return locale_id;
    }

    public String getLocale_text() {
        return locale_text;
    }

    public void setLocale_id(String locale_id) {
        this.locale_id = locale_id;
    }

    public void setLocale_text(String locale_text) {
        this.locale_text = locale_text;
    }

}
