package com.zenbenex.professional.models.landing_pages;

/**
 * A landing page (terms, privacy policy and the like) filled by Gson. text holds the page as
 * HTML and reads as null when missing.
 */
public class Landing_Page {

    private String text;

    public String getText() {
        return text;
    }

}
