package com.zenbenex.professional.models.generic;

/**
 * A link shown inside a text: the visible text, its url and the landing page id it opens. Values
 * are stored as given, null included.
 */
public class TextURL {

    private String text, url, id;

    public TextURL(String text, String url, String id) {
        this.text = text;
        this.url = url;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

}
