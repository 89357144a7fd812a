package app.minotix;

import android.view.View;

import com.zenbenex.professional.activities.util_activities.DatePickerActivity;

/**
 * Closes the picker when the region below the dialog is tapped, without posting a date.
 */
public class DatePickerBackListener implements View.OnClickListener {

    public final DatePickerActivity activity;

    @Override
    public void onClick(View view) {
        activity.finish();
    }

    public DatePickerBackListener(DatePickerActivity activity) {
        this.activity = activity;
    }
}
