/*
 * Finishes the forgot-password screen when its close view is clicked, with no confirmation and
 * without sending the typed password.
 */
package app.auth.login.listeners;

import android.view.View;

import com.zenbenex.professional.activities.auth.login.ForgotPasswordActivity;

public class ForgotPasswordCloseListener implements View.OnClickListener {

    public final ForgotPasswordActivity activity;

    public ForgotPasswordCloseListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.activity.finish();
    }
}
