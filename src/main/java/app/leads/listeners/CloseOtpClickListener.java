/*
 * Click handler that closes the OTP screen, finishing the activity and swapping the default exit
 * animation for a slide-down while the screen below stays in place.
 */
package app.leads.listeners;

import android.view.View;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.leads.StartWorkingOtpActivity;

public class CloseOtpClickListener implements View.OnClickListener {
    private final StartWorkingOtpActivity activity;

    public CloseOtpClickListener(StartWorkingOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }
}
