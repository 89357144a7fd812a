// Stand-in for com.afollestad.materialdialogs.DialogAction (Material Dialogs is not served here
// for AndroidX). Tells a SingleButtonCallback which button was pressed.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
