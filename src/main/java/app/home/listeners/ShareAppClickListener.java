/*
 * Builds a plain-text ACTION_SEND intent and shows a system chooser titled "Share app...". The
 * subject is the app name, and the text is an install line ending in a store link built from the
 * package name.
 */
package app.home.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zenbenex.professional.activities.home.fragment.FragmentProfile;
import com.zenbenex.professional.R;

public class ShareAppClickListener implements View.OnClickListener {
    public final FragmentProfile fragment;

    public ShareAppClickListener(FragmentProfile fragmentProfile) {
        this.fragment = fragmentProfile;
    }

    @Override
    public void onClick(final View v) {
        String link = "";
        final Intent intent = new Intent(Intent.ACTION_SEND);
        // Both branches build the same link, and the catch branch also shows a toast.
        try {
            link = "https://play.google.com/store/apps/details?id=" + fragment.context.getPackageName() + "&hl=en";
        } catch (ActivityNotFoundException e) {
            link = "https://play.google.com/store/apps/details?id=" + fragment.context.getPackageName() + "&hl=en";
            Toast.makeText(fragment.activity, "Not working", Toast.LENGTH_LONG).show();
        }
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, fragment.context.getString(R.string.app_name));
        // There is no space after "from:", so the text reads "Install <app name> from:" followed
        // directly by the link.
        intent.putExtra(Intent.EXTRA_TEXT, "Install " + fragment.context.getString(R.string.app_name) + " from:" + link);
        // createChooser shows the system picker of apps that accept text/plain, even when a
        // default app is set.
        fragment.startActivity(Intent.createChooser(intent, "Share app..."));
    }
}
