/*
 * Two-outcome callback: onError receives a failure value of type Error, and onSuccess receives the
 * result of type Data.
 */
package app.callbacks2;

public interface ResponseCallback<Data, Error> {
    void onError(Error error);

    void onSuccess(Data data);
}
