package app.minotix.events;

/**
 * Sticky event posted by DatePickerDoneListener. The date is in the "year-month-day" form that
 * DatePickerActivity also reads from "date_pre_selected".
 */
public class DateSelectedEvent {

    public final String date;

    public DateSelectedEvent(String date) {
        this.date = date;
    }

}
