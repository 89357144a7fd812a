/*
 * Forwards a dialog button click to a ResultCallback, ignoring the dialog and the index of the
 * button that fired it.
 */
package app.ui;

import android.content.DialogInterface;

import app.callbacks2.ResultCallback;

/**
 * Reports 1, which sets it apart from the positive listener (0).
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    /**
     * Raw type, so the Integer 1 is handed over as an Object; the callback must expect an Integer.
     */
    public final ResultCallback callback;

    public NegativeClickListener(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.callback.onSuccess(1);
    }
}
