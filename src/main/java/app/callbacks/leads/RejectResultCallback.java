/*
 * Handles the server reply to a reject request. On success it toasts the returned status,
 * dismisses the progress dialog and reloads the adapter's activity through SessionHelper. On error
 * it dismisses the dialog and toasts the error, leaving the screen as it is.
 */
package app.callbacks.leads;

import android.app.Dialog;
import android.widget.Toast;

import com.zenbenex.professional.activities.home.adapter.NewLeadsRecyclerViewAdapter;

import app.callbacks2.ResponseCallback;
import app.session.SessionHelper;

public class RejectResultCallback implements ResponseCallback{

    public final NewLeadsRecyclerViewAdapter adapter;
    public final Dialog dialog;


    public RejectResultCallback(NewLeadsRecyclerViewAdapter adapter, Dialog dialog){
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object object) {
        String status = (String) object;
        Toast.makeText(adapter.activity, status,Toast.LENGTH_SHORT).show();
        dialog.dismiss();
        SessionHelper.reloadActivity(adapter.activity);
    }

    @Override
    public void onError(Object object) {
        String error = (String) object;
        dialog.dismiss();
        Toast.makeText(adapter.activity, error,Toast.LENGTH_SHORT).show();
    }
}
