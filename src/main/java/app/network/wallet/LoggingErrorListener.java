package app.network.wallet;

import android.util.Log;

import app.callbacks2.ResponseCallback;

import e.c.b.l_2;
import e.c.b.o_2;
import e.c.b.s;

/**
 * Same two messages as the other error listeners, but non-l_2 errors are logged first.
 */
public final class LoggingErrorListener implements o_2.a {
    public final ResponseCallback view;

    public LoggingErrorListener(ResponseCallback appCompatActivity) {
        view = appCompatActivity;
    }

    @Override
    public void a(s error) {
        if (error instanceof l_2)
            view.onError("Internet not found!");
        else {
            // String.valueOf prints "null" when the error has no message, instead of throwing.
            Log.d("Volley Error", String.valueOf(error.getMessage()));
            view.onError("Some error occurs in get data. Please try again.");
        }
    }
}
