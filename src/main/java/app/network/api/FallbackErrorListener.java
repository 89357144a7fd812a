package app.network.api;

import app.callbacks2.ResponseCallback;

import e.c.b.l_2;
import e.c.b.o_2;
import e.c.b.s;

/**
 * Same mapping as the other error listeners: l_2 gets the no-internet text, everything else gets
 * the generic text.
 */
public final class FallbackErrorListener implements o_2.a {

    public final ResponseCallback view;

    public FallbackErrorListener(ResponseCallback appCompatActivity) {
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
