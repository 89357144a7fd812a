/*
 * Opens BottomDialogHeadingTextActivity from the wallet's activity, passing the colour title and
 * message texts as the "title" and "message" extras.
 */
package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.home.fragment.FragmentMyWallet;
import com.zenbenex.professional.activities.util_activities.bottom_dialogs.BottomDialogHeadingTextActivity;

public class ColorInfoClickListener implements View.OnClickListener {
    public final FragmentMyWallet wallet;

    public ColorInfoClickListener(FragmentMyWallet myWallet) {
        wallet = myWallet;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(wallet.activity, BottomDialogHeadingTextActivity.class);
        // The strings are resolved through the fragment before they go into the intent, so the
        // extras carry the final text and not resource ids.
        intent.putExtra("title", wallet.getString(R.string.FragmentMyWallet_color_title));
        intent.putExtra("message", wallet.getString(R.string.FragmentMyWallet_color_message));
        wallet.activity.startActivity(intent);
    }
}
