/*
 * Shows one business category in a window stretched to the full screen, with three price fields
 * and three booking checkboxes. onCreate reads the category name and adapter position from the
 * launching intent and binds the views. It then hands the submit button and close icon to listener
 * objects that receive this activity. attachBaseContext applies the saved app language and
 * ViewPump wrapping before any view exists. Pressing back posts a sticky event that carries only
 * the adapter position, with blank and zero values, and then closes.
 */
package com.zenbenex.professional.activities.auth.registration;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbenex.professional.R;

import app.model.holder.BusinessCategorySelectedEvent;
import app.ui.registration.listeners.CancelBusinessDetailsListener;
import app.ui.registration.listeners.SubmitBusinessDetailsListener;

import app.session.SessionHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class BusinessOtherDetailsDialogActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate; onBackPressed finishes the screen through it.
     */
    public Activity dialogActivity;
    /**
     * Both come from intent string extras; getStringExtra gives null when an extra is absent or
     * was stored under another type, and a null name leaves the label empty.
     */
    public String adapterPosition, categoryName;

    @BindView(R.id.textViewCategoryName)
    public TextView textViewCategoryName;
    @BindView(R.id.editTextPriceInstant)
    public EditText editTextPriceInstant;
    @BindView(R.id.editTextPriceSchedule)
    public EditText editTextPriceSchedule;
    @BindView(R.id.editTextPriceContract)
    public EditText editTextPriceContract;
    @BindView(R.id.materialIconViewClose)
    public MaterialIconView materialIconViewClose;
    @BindView(R.id.checkBoxInstantBooking)
    public CheckBox checkBoxInstantBooking;
    @BindView(R.id.checkboxScheduleBooking)
    public CheckBox checkboxScheduleBooking;
    @BindView(R.id.checkboxContractBooking)
    public CheckBox checkboxContractBooking;
    @BindView(R.id.buttonSubmit)
    public Button buttonSubmit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_other_details_dialog);
        dialogActivity = this;
        // Must come after setContentView, because views are looked up in the decor view, which
        // holds the inflated layout; a view absent from that layout makes binding throw.
        ButterKnife.bind(this, getWindow().getDecorView());
        categoryName = getIntent().getStringExtra("category_name");
        adapterPosition = getIntent().getStringExtra("adapterPosition");
        textViewCategoryName.setText(categoryName);

        // Called after setContentView so it replaces the window's theme-given size with full width
        // and full height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        buttonSubmit.setOnClickListener(new SubmitBusinessDetailsListener(BusinessOtherDetailsDialogActivity.this));
        materialIconViewClose.setOnClickListener(new CancelBusinessDetailsListener(BusinessOtherDetailsDialogActivity.this));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Before Android O the context keeps the system locale. From O on, a non-empty saved
        // language replaces it, so "hi" builds Locale("hi"), while an empty saved language keeps
        // the device locale.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(!SessionHelper.getLanguage(newBase).equalsIgnoreCase("")) {
                Configuration configuration = newBase.getResources().getConfiguration();
                configuration.setLocale(new Locale(SessionHelper.getLanguage(newBase)));
                newBase = newBase.createConfigurationContext(configuration);
            }
        }
        // Wrapping happens on every version, so ViewPump intercepts all view inflation in this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // Posted sticky, so a subscriber that registers after this post still receives the event.
        // super.onBackPressed is never called; finish alone closes the window.
        EventBus.getDefault().postSticky(new BusinessCategorySelectedEvent("","","",
                "0","0","0","0",
                adapterPosition,"0"));
        dialogActivity.finish();
    }
}
