package com.zenbenex.professional.models.generic;

import java.io.Serializable;

/**
 * Update flags read from the top level of the app version reply. They travel to the update screen
 * as a Serializable extra. Both are strings ("1" means yes) and read as null when missing.
 */
public class AppVersions implements Serializable {

    private String android_requires_update, is_update_dialog_close;

    public String getAndroid_requires_update() {
        return android_requires_update;
    }

    public String getIs_update_dialog_close() {
        return is_update_dialog_close;
    }

}
