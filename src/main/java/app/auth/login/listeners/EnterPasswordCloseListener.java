/*
 * Closes the password entry screen when its close view is clicked, returning to the screen below
 * it.
 */
package app.auth.login.listeners;

import android.view.View;

import com.zenbenex.professional.activities.auth.login.EnterPasswordActivity;

public class EnterPasswordCloseListener implements View.OnClickListener {

    public final EnterPasswordActivity activity;

    public EnterPasswordCloseListener(EnterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.activity.finish();
    }
}
