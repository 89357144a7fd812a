/*
 * Single-outcome callback that receives only a success value and has no error path.
 */
package app.callbacks2;

public interface ResultCallback<Data, Error> {
    public void onSuccess(Data data);
}
