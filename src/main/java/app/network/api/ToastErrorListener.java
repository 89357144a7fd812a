package app.network.api;

import app.callbacks2.ResponseCallback;

import e.c.b.l_2;
import e.c.b.o_2;
import e.c.b.s;

/**
 * Two fixed texts only. The view cannot tell the other error types apart.
 */
public final class ToastErrorListener implements o_2.a {

    public final ResponseCallback view;

    public ToastErrorListener(ResponseCallback appCompatActivity) {
        view = appCompatActivity;
    }

    @Override
    public void a(s error) {
        if(error instanceof l_2)
            view.onError("Internet not found!");
        else
            view.onError("Some error occurs in get data. Please try again.");
    }

}
