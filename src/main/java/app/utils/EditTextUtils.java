package app.utils;

import android.widget.EditText;

import java.util.Map;

/**
 * Small text helpers for form fields and the texts built from them.
 */
public class EditTextUtils {

    /**
     * Puts the field's trimmed text into the params under the key.
     */
    public static void putText(EditText editText, Map<String, String> params, String key) {
        params.put(key, editText.getText().toString().trim());
    }

    /**
     * Length of the field's trimmed text; 0 means empty.
     */
    public static int getTextLength(EditText editText) {
        return editText.getText().toString().trim().length();
    }

    public static StringBuilder startText(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder appendText(String text, String more) {
        return new StringBuilder(text).append(more);
    }
}
