/*
 * Dexter listener for a single runtime permission requested by the splash screen. A grant and an
 * ordinary denial both continue startup through SplashScreenActivity.onPermissionsReady, so the
 * app proceeds either way. Only a permanent denial sends the user to the app's system settings
 * page instead of continuing.
 */
package app.other.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.zenbenex.professional.activities.other.SplashScreenActivity;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public class SplashPermissionListener implements PermissionListener {
    private final SplashScreenActivity activity;

    public SplashPermissionListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        SplashScreenActivity.onPermissionsReady(activity);
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        if (response.isPermanentlyDenied()) {
            // Open the app's system settings page so the permission can be granted there
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI identifies this app, so settings opens this app's own details page
            // rather than a general list.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
        else {
            SplashScreenActivity.onPermissionsReady(activity);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continuing the token lets the system permission dialog show again without any custom
        // rationale first.
        token.continuePermissionRequest();
    }
}
