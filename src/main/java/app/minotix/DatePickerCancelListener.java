package app.minotix;

import android.view.View;

import com.zenbenex.professional.activities.util_activities.DatePickerActivity;

/**
 * Closes the picker without posting a date, from its Cancel button or a tap on the region above
 * or below the dialog.
 */
public class DatePickerCancelListener implements View.OnClickListener {

    public final DatePickerActivity activity;

    @Override
    public void onClick(View view) {
        activity.finish();
    }

    public DatePickerCancelListener(DatePickerActivity activity) {
        this.activity = activity;
    }
}
