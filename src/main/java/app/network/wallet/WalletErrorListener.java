package app.network.wallet;

import app.callbacks2.ResponseCallback;

import e.c.b.l_2;
import e.c.b.o_2;
import e.c.b.s;

/**
 * l_2 errors give the no-internet text. Every other error gives the generic retry text.
 */
public final class WalletErrorListener implements o_2.a {
    public final ResponseCallback view;

    public WalletErrorListener(ResponseCallback appCompatActivity) {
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
