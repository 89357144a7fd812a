/*
 * Dialog button listener that reports 0 to its ResultCallback on click, ignoring the dialog and
 * button index.
 */
package app.ui;

import android.content.DialogInterface;

import app.callbacks2.ResultCallback;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    /**
     * Must be non-null by the time of a click, or onClick throws; the Integer 0 is passed as an
     * Object through the raw type.
     */
    public final ResultCallback callback;

    public PositiveClickListener(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.callback.onSuccess(0);
    }
}
