package app.network.requests;

import app.callbacks2.ResponseCallback;
import e.c.b.l_2;
import e.c.b.o_2;
import e.c.b.s;

/**
 * l_2 errors map to the connection message; all other error types map to the generic retry text.
 */
public final class ContractHistoryErrorListener implements o_2.a {

    public final ResponseCallback callback;

    public ContractHistoryErrorListener(ResponseCallback callback) {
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
