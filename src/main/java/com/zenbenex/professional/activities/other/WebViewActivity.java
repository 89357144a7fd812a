/*
 * Shows one landing page, chosen by the launching intent, under a toolbar with a back arrow.
 * onCreate reads the title and page id from the intent, sets up the toolbar, and then hands the id
 * to the inner Presenter. The Presenter posts one request through AppUtils.enqueueWithRetry, and a
 * WebPageCallback built on this activity receives both the reply and any error. When offline, that
 * callback gets an error message at once and nothing is sent. attachBaseContext runs before
 * onCreate and applies the stored language and the ViewPump font wrapper, so views inflated in
 * onCreate already use both.
 */
package com.zenbenex.professional.activities.other;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.android.volley.Request;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenbenex.professional.R;

import zenbenex.provider.endpoints.ApiUrls;
import app.landingpage.LandingPageErrorListener;
import app.landingpage.LandingPageListener;
import app.landingpage.LandingPageRequest;
import app.other.listeners.WebPageCallback;
import app.ui.AppUtils;

import app.session.SessionHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

/**
 * Shows a landing page (terms, privacy policy) opened with the extras "page_title" and
 * "landing_page_id".
 */
public class WebViewActivity extends AppCompatActivity {

    /**
     * Holds the application context, not the activity; load reads it for the network check and the
     * request, so it must be set before load runs.
     */
    public Context context;
    /**
     * Null when the intent lacks "landing_page_id"; it is passed to load unchanged.
     */
    public String pageId;
    public String content;

    public Toolbar toolbar;
    public LinearLayout linearLayoutProgressBar;
    public WebView webView;

    /**
     * Created with the activity and final, so every getPresenter call returns the same instance,
     * and its requested flag lasts for this activity instance.
     */
    public final Presenter presenter = new Presenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        context = getApplicationContext();

        toolbar = findViewById(R.id.toolbar);
        linearLayoutProgressBar = findViewById(R.id.linearLayoutProgressBar);
        webView = findViewById(R.id.webView);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("page_title"));
        AppUtils.applyToolbarFont(context, toolbar);

        // This runs last in onCreate, after context is assigned, because load reads context.
        pageId = getIntent().getStringExtra("landing_page_id");
        getPresenter().load(pageId);
    }

    public Presenter getPresenter() {
        return presenter;
    }

    /**
     * Requests a page once; WebPageCallback calls load again for the page it has just shown, which
     * then sends nothing.
     */
    public class Presenter {
        private boolean requested;
        private String requestedPageId;

        public void load(String pageId) {
            // TextUtils.equals treats two nulls as equal, so a repeated null id is also skipped.
            // For example, load("5") sends, a second load("5") returns here, and load("7") sends
            // again and becomes the remembered id.
            if (requested && TextUtils.equals(requestedPageId, pageId)) {
                return;
            }
            // The flag and id are stored before the network check, so the offline branch also
            // counts as requested, and a later call with the same id sends nothing.
            requested = true;
            requestedPageId = pageId;
            // A new callback is made for each request and is bound to the outer activity, not to
            // the presenter.
            WebPageCallback callback = new WebPageCallback(WebViewActivity.this);
            if (AppUtils.isNetworkConnected(context)) {
                AppUtils.enqueueWithRetry(new LandingPageRequest(Request.Method.POST, ApiUrls.getLandingPageContentUrl,
                        new LandingPageListener(callback), new LandingPageErrorListener(callback), pageId, context), context);
            } else {
                callback.onError("Internet not found!");
            }
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The language is applied only on API 26 and later, and only when the stored value is
            // non-empty; otherwise the base context passes through unchanged.
            if (!SessionHelper.getLanguage(newBase).equalsIgnoreCase("")) {
                Configuration configuration = newBase.getResources().getConfiguration();
                configuration.setLocale(new Locale(SessionHelper.getLanguage(newBase)));
                newBase = newBase.createConfigurationContext(configuration);
            }
        }
        // ViewPump wraps the localized context, so font interception applies on top of the chosen
        // locale.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated, so the options menu stays empty; the toolbar's home arrow still
        // works.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This is the up arrow enabled in onCreate; finish closes this screen and returns to the
        // previous one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
