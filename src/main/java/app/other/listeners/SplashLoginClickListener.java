/*
 * Click handler on the splash screen that starts LoginActivity. The splash screen is not finished,
 * so it stays on the back stack below the login screen.
 */
package app.other.listeners;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.auth.login.LoginActivity;
import com.zenbenex.professional.activities.other.SplashScreenActivity;

public class SplashLoginClickListener implements View.OnClickListener {
    private final SplashScreenActivity activity;

    public SplashLoginClickListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, LoginActivity.class);
        activity.startActivity(intent);
    }
}
