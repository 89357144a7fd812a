package app.minotix;

import android.view.View;

import com.zenbenex.professional.activities.util_activities.DatePickerActivity;

import app.minotix.events.DateSelectedEvent;
import app.ui.AppUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the picked date as a sticky DateSelectedEvent to the screen that opened the picker, then
 * closes the picker.
 */
public class DatePickerDoneListener implements View.OnClickListener {

    public final DatePickerActivity activity;

    @Override
    public void onClick(View view) {
        // Month is 0-based in DatePicker; the text is "year-month-day", e.g. "2021-03-15".
        String date = activity.datePicker.getYear() + "-" + AppUtils.padWithZero(activity.datePicker.getMonth() + 1)
                + "-" + AppUtils.padWithZero(activity.datePicker.getDayOfMonth());
        EventBus.getDefault().postSticky(new DateSelectedEvent(date));
        activity.finish();
    }

    public DatePickerDoneListener(DatePickerActivity activity) {
        this.activity = activity;
    }
}
