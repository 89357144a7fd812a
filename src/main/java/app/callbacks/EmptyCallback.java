/*
 * Response callback that does nothing on success or error; each method only casts the payload to
 * String, so any other payload type throws ClassCastException.
 */
package app.callbacks;

import com.zenbenex.professional.activities.home.MainActivity;

import app.callbacks2.ResponseCallback;

public class EmptyCallback implements ResponseCallback {

    public EmptyCallback(MainActivity activity){

    }

    @Override
    public void onSuccess(Object object) {
        String status = (String) object;

    }

    @Override
    public void onError(Object object) {
        String error = (String) object;
    }
}
