/*
 * Handles the app-version check result for MainActivity. On success it opens UpdateAppActivity
 * with a slide-up transition, but only when the Android update flag equals "1" (ignoring case). On
 * error it shows the error text as a short toast on the activity's appContext.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.home.MainActivity;
import com.zenbenex.professional.activities.util_activities.UpdateAppActivity;
import com.zenbenex.professional.models.generic.AppVersions;

import app.callbacks2.ResponseCallback;

public class AppUpdateCallback implements ResponseCallback {

    public final MainActivity activity;

    public AppUpdateCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        AppVersions appVersions = (AppVersions) object;
        if (appVersions.getAndroid_requires_update().equalsIgnoreCase("1")) {
            Intent mIntent = new Intent(activity, UpdateAppActivity.class);
            // The whole AppVersions object is passed under "appVersionObject", so it must be
            // Parcelable or Serializable for putExtra to accept it.
            mIntent.putExtra("appVersionObject", appVersions);
            activity.startActivity(mIntent);
            activity.overridePendingTransition(R.anim.slide_up, R.anim.stay);
        }
    }

    @Override
    public void onError(Object object) {
        String error = (String) object;
        Toast.makeText(activity.appContext, error, Toast.LENGTH_SHORT).show();
    }
}
