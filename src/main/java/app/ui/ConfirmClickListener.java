package app.ui;

import android.content.DialogInterface;

import app.callbacks2.ResultCallback;

/**
 * Reports 0, the same value as PositiveClickListener, so callers cannot tell them apart.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final ResultCallback callback;

    public ConfirmClickListener(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.callback.onSuccess(0);
    }
}
