package com.zenbenex.professional.activities.reviews;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import com.zenbenex.professional.R;

import app.reviews.listeners.CloseRatingClickListener;
import app.reviews.listeners.SubmitRatingClickListener;
import app.session.SessionHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

/**
 * Full-screen dialog where the provider rates the customer of a finished lead and leaves a comment.
 * SubmitRatingClickListener sends both; cancel and the region above the dialog close it.
 */
public class GiveRatingToUserActivity extends AppCompatActivity {

    public LinearLayout linearLayoutCloseDialogRegion;
    public RatingBar ratingBar;
    public EditText editTextMessage;
    public Button buttonCancel;
    public Button buttonSubmit;

    public Context context;
    public Activity activity;
    /**
     * Copied from the "booking_id" and "customer_id" extras; null when the intent lacks them.
     */
    public String bookingId, customerId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_rating_to_user);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        context = getApplicationContext();
        activity = this;

        bookingId = getIntent().getStringExtra("booking_id");
        customerId = getIntent().getStringExtra("customer_id");

        linearLayoutCloseDialogRegion = findViewById(R.id.linearLayoutCloseDialogRegion);
        ratingBar = findViewById(R.id.ratingBar);
        editTextMessage = findViewById(R.id.editTextMessage);
        buttonCancel = findViewById(R.id.buttonCancel);
        buttonSubmit = findViewById(R.id.buttonSubmit);

        linearLayoutCloseDialogRegion.setOnClickListener(new CloseRatingClickListener(this));
        buttonCancel.setOnClickListener(new CloseRatingClickListener(this));
        buttonSubmit.setOnClickListener(new SubmitRatingClickListener(this));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        Context context = newBase;
        // The stored language is applied only on API 26 and later, and only when it is non-empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !SessionHelper.getLanguage(newBase).equalsIgnoreCase("")) {
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(new Locale(SessionHelper.getLanguage(newBase)));
            context = context.createConfigurationContext(configuration);
        }
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }
}
