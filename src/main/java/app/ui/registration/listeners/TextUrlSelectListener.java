/*
 * Opens a text-and-link item picked on the account screen in WebViewActivity. It passes the item's
 * text as the page title and its id as "landing_page_id", not a URL.
 */
package app.ui.registration.listeners;

import android.content.Intent;

import com.zenbenex.professional.activities.auth.registration.CreateAccountActivity;
import com.zenbenex.professional.activities.other.WebViewActivity;
import com.zenbenex.professional.models.generic.TextURL;

import app.callbacks2.ResultCallback;

public class TextUrlSelectListener implements ResultCallback {

    public final CreateAccountActivity activity;

    public TextUrlSelectListener(CreateAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object selectedItem) {
        // The cast fails with ClassCastException if the picked item is not a TextURL.
        TextURL textURL = (TextURL) selectedItem;
        Intent activityIntent = new Intent(activity.activity, WebViewActivity.class);
        activityIntent.putExtra("page_title", textURL.getText());
        activityIntent.putExtra("landing_page_id", textURL.getId());
        activity.startActivity(activityIntent);
    }
}
