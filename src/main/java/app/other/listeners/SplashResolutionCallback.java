package app.other.listeners;

import android.content.IntentSender;

import com.zenbenex.professional.activities.other.SplashScreenActivity;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import e.h.a.b.e.l.i_2;
import e.h.a.b.e.l.j_2;
import e.h.a.b.i.f_2;

public class SplashResolutionCallback implements j_2 {
    private final SplashScreenActivity activity;

    public SplashResolutionCallback(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 result) {
        Status status = ((f_2)result).b;
        int statusCode = status.c;
        switch (statusCode) {
            case CommonStatusCodes.SUCCESS:
                activity.onLocationReady();
                break;

            case CommonStatusCodes.RESOLUTION_REQUIRED:
                try {
                    status.j(activity, 1);
                }
                catch (IntentSender.SendIntentException thrown) {
                    thrown.printStackTrace();
                }
                break;
        }
    }
}
