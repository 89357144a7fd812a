package app.network.requests;

import app.callbacks2.ResponseCallback;
import e.c.b.l_2;
import e.c.b.o_2;
import e.c.b.s;

/**
 * Only l_2 errors get the connection text; every other error type gets the generic retry message.
 */
public final class LeadsErrorListener implements o_2.a {

    public final ResponseCallback callback;

    public LeadsErrorListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(s error) {
        if (error instanceof l_2) {
            callback.onError("Internet not found!");
        } else {
            callback.onError("Some error occurs in get data. Please try again.");
        }
    }

}
