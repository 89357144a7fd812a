/*
 * Click handler for the splash screen's retry control. It delegates straight to
 * SplashScreenActivity.retry.
 */
package app.other.listeners;

import android.view.View;

import com.zenbenex.professional.activities.other.SplashScreenActivity;

public class SplashRetryClickListener implements View.OnClickListener {
    private final SplashScreenActivity activity;

    public SplashRetryClickListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.retry();
    }
}
