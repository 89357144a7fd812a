package app.minotix;

import android.view.View;

import com.zenbenex.professional.activities.util_activities.DatePickerActivity;

/**
 * Closes the picker when the region above the dialog is tapped, without posting a date.
 */
public class DatePickerDismissListener implements View.OnClickListener {

    public final DatePickerActivity activity;

    @Override
    public void onClick(View view) {
        activity.finish();
    }

    public DatePickerDismissListener(DatePickerActivity activity) {
        this.activity = activity;
    }
}
