/*
 * Shows a landing page fetched from the server in the web-view screen. On success it hides the
 * progress bar, stores the page's HTML text in the activity, calls the presenter's load with the
 * page id and renders the HTML with JavaScript enabled. On error it only toasts the message.
 */
package app.other.listeners;

import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.zenbenex.professional.activities.other.WebViewActivity;
import com.zenbenex.professional.models.landing_pages.Landing_Page;

import app.callbacks2.ResponseCallback;

public class WebPageCallback implements ResponseCallback {
    private final WebViewActivity activity;

    public WebPageCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        Landing_Page page = (Landing_Page) response;
        activity.linearLayoutProgressBar.setVisibility(View.GONE);
        activity.content = page.getText();

        activity.getPresenter().load(activity.pageId);

        WebSettings webSettings = activity.webView.getSettings();

        webSettings.setJavaScriptEnabled(true);

        activity.webView.loadData(activity.content, "text/html", "UTF-8");
    }

    @Override
    public void onError(Object error) {
        String message = (String) error;
        Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
    }
}
