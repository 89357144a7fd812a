package app.minotix;

import android.view.View;

import com.zenbenex.professional.activities.util_activities.DatePickerActivity;

/**
 * Closes the picker from its Cancel button without posting a date.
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
