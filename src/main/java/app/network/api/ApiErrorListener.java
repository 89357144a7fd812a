package app.network.api;

import app.callbacks2.ResponseCallback;

import e.c.b.l_2;
import e.c.b.o_2;
import e.c.b.s;

/**
 * Turns any error into one of two fixed messages, so the error's own detail never reaches the
 * view.
 */
public final class ApiErrorListener implements o_2.a {

    public final ResponseCallback view;

    public ApiErrorListener(ResponseCallback appCompatActivity) {
        view = appCompatActivity;
    }

    @Override
    public void a(s error) {
        // Only l_2 errors get the no-internet text. All other types share the generic text.
        if(error instanceof l_2)
            view.onError("Internet not found!");
        else
            view.onError("Some error occurs in get data. Please try again.");
    }

}
