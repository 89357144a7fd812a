/*
 * Full-screen date picker that is preset from intent extras and limited by a usage mode. A
 * "date_pre_selected" extra in year-month-day form sets both the heading and the picker. Without
 * it, the heading comes from "dialog_title" and the picker starts at 1 January 2000. The
 * "usageFor" value "expiry_date" allows only dates from now on. Every other usage allows dates up
 * to two days ahead. Done and Cancel are handled by listener objects that receive this activity,
 * and the two close regions use the cancel listener too.
 */
package com.zenbenex.professional.activities.util_activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AppCompatActivity;

import com.zenbenex.professional.R;

import app.minotix.DatePickerCancelListener;
import app.minotix.DatePickerDoneListener;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class DatePickerActivity extends AppCompatActivity {

    public String            preSelectedDate;
    /**
     * Defaults to "dob" when the intent has no "usageFor" extra. Any value other than
     * "expiry_date" takes the upper-bound branch below.
     */
    public String            usage = "dob";
    public Activity          hostActivity;
    public String            dialogTitle;
    @BindView(R.id.datePicker) public DatePicker datePicker;
    @BindView(R.id.buttonDone) public Button     buttonDone;
    @BindView(R.id.buttonCancel) public Button     buttonCancel;
    @BindView(R.id.linearLayoutCloseDialogRegion1)
    public LinearLayout linearLayoutCloseDialogRegion1;
    @BindView(R.id.linearLayoutCloseDialogRegion2)
    public LinearLayout linearLayoutCloseDialogRegion2;
    @BindView(R.id.textViewHeadingText) public TextView textViewHeadingText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_picker);

        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        hostActivity = this;

        // Binding fills the @BindView fields, so it must run before any of them is touched below;
        // otherwise they would still be null.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        dialogTitle = getIntent().getStringExtra("dialog_title");

        if (getIntent().hasExtra("usageFor")) {
            usage = getIntent().getStringExtra("usageFor");
        }

        if (getIntent().hasExtra("date_pre_selected")) {
            preSelectedDate = getIntent().getStringExtra("date_pre_selected");
        }

        // A null or empty preset date both mean "nothing chosen yet", which shows the title and
        // the fixed default date.
        if( TextUtils.isEmpty(preSelectedDate)){
            textViewHeadingText.setText(dialogTitle);
            datePicker.updateDate(2000, 0, 1);
        } else {
            textViewHeadingText.setText(preSelectedDate);
            // Splits on "-". For example, "1995-07-23" gives year 1995, month 7 - 1 = 6
            // (DatePicker months are zero-based) and day 23. A string with fewer than three parts
            // throws IndexOutOfBoundsException, and a non-numeric part throws
            // NumberFormatException.
            ArrayList<String> dates = new ArrayList<>(Arrays.asList(preSelectedDate.split("-")));
            int year = Integer.parseInt(dates.get(0));
            int month = Integer.parseInt(dates.get(1)) - 1;
            int date = Integer.parseInt(dates.get(2));
            datePicker.updateDate(year,month,date);
        }

        buttonDone.setOnClickListener(new DatePickerDoneListener(this));

        buttonCancel.setOnClickListener(new DatePickerCancelListener(this));

        if (usage.equalsIgnoreCase("expiry_date")) {
            // The lower bound is set one second before the current time, so today is still within
            // range.
            datePicker.setMinDate(Calendar.getInstance().getTimeInMillis() - 1000);
        } else {
            // Any other usage allows dates up to two days from now
            Calendar maxDate = Calendar.getInstance();
            // For example, opened on the 10th, the latest selectable date is the 12th.
            maxDate.add(Calendar.DATE, 2);
            datePicker.setMaxDate(maxDate.getTimeInMillis());
        }

        // LinearLayouts to close dialogs
        linearLayoutCloseDialogRegion2.setOnClickListener(new DatePickerCancelListener(this));
        linearLayoutCloseDialogRegion1.setOnClickListener(new DatePickerCancelListener(this));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation in this activity goes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

}
