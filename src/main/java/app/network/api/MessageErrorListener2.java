package app.network.api;

import app.callbacks2.ResponseCallback;

import e.c.b.l_2;
import e.c.b.o_2;
import e.c.b.s;

/**
 * Two fixed messages. Whatever detail the error itself holds is dropped.
 */
public final class MessageErrorListener2 implements o_2.a {

    public final ResponseCallback view;

    public MessageErrorListener2(ResponseCallback appCompatActivity) {
        view = appCompatActivity;
    }

    @Override
    public void a(s error) {
        if (error instanceof l_2)
            view.onError("Internet not found!");
        else
            view.onError("Some error occurs in get data. Please try again.");
    }
}
