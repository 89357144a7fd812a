/*
 * Loads and shows the provider's own ratings. onCreate finds the views and sets up the toolbar,
 * then builds the request parameters from the device info map plus the provider id stored in the
 * session. It posts them to the ratings url through AppUtils.enqueueWithRetry. A
 * ReviewsLoadCallback bound to this activity receives the reply or the error through the Reviews
 * listeners. The public reviews list and reviewAdapter are state that code outside onCreate works
 * with: onCreate does not create the adapter or attach it to recyclerViewReview. attachBaseContext
 * applies the stored language and the font wrapper before any view is inflated.
 */
package com.zenbenex.professional.activities.reviews;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.Request;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.reviews.adapter.ReviewRatingRecyclerViewAdapter;
import com.zenbenex.professional.models.reviews.Review;

import app.reviews.ReviewsErrorListener;
import app.reviews.ReviewsRequest;
import app.reviews.ReviewsResponseListener;
import app.reviews.listeners.ReviewsLoadCallback;
import app.session.SessionHelper;
import app.ui.AppUtils;
import zenbenex.provider.endpoints.ApiUrls;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * Shows the provider's average rating and the reviews customers gave, loaded from the server when
 * the screen is created.
 */
public class MyRatingActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public RatingBar ratingBar1;
    public TextView textViewAverageRating;
    public RecyclerView recyclerViewReview;

    public Context context;
    public Activity activity;

    /**
     * Starts empty. The adapter keeps the list it is given rather than a copy, so rows added here
     * show up only in an adapter built on this same object, after a notify call.
     */
    public ArrayList<Review> reviews = new ArrayList<>();
    public ReviewRatingRecyclerViewAdapter reviewAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_rating);

        // Two contexts are kept: the device info helper is given the activity, while the session,
        // the network check and the request use the application context.
        this.context = getApplicationContext();
        this.activity = this;

        toolbar = findViewById(R.id.toolbar);
        ratingBar1 = findViewById(R.id.ratingBar1);
        textViewAverageRating = findViewById(R.id.textViewAverageRating);
        recyclerViewReview = findViewById(R.id.recyclerViewReview);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.FragmentProfile_My_Rating));
        AppUtils.applyToolbarFont(this.context, toolbar);

        // The returned map is extended with put, so it must accept new keys.
        Map<String, String> params = AppUtils.getDeviceInfoParams(this.activity);
        // This assumes a provider is stored in the session, because getId is called on the result
        // without a check.
        params.put("service_provider_id", SessionHelper.getServiceProvider(context).getId());

        // The callback fills the average and the list; offline it only gets the message.
        ReviewsLoadCallback callback = new ReviewsLoadCallback(this);
        if (AppUtils.isNetworkConnected(context)) {
            ReviewsRequest request = new ReviewsRequest(Request.Method.POST, ApiUrls.getMyRatingsUrl, new ReviewsResponseListener(callback), new ReviewsErrorListener(callback), params);
            // The request is only queued here; the reply arrives later through the listeners,
            // after onCreate has returned.
            AppUtils.enqueueWithRetry(request, context);
        } else {
            callback.onError("Internet not found!");
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Apply the saved app language before wrapping the base context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!SessionHelper.getLanguage(newBase).equalsIgnoreCase("")) {
                Configuration overrideConfiguration = newBase.getResources().getConfiguration();
                overrideConfiguration.setLocale(new Locale(SessionHelper.getLanguage(newBase)));
                Context context = newBase.createConfigurationContext(overrideConfiguration);
                // Each path calls super.attachBaseContext exactly once; the return stops the
                // fallback call below from running a second time.
                super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(context));
                return;
            }
        }
        // This is reached below API 26, or when the stored language is empty, and wraps the
        // original context.
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No items are inflated; the home arrow comes from the toolbar setup in onCreate.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
