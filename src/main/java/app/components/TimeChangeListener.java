package app.components;

import android.widget.TimePicker;

import com.facebook.events.ui.date.EventsCalendarDatePickerActivity;

import java.util.Calendar;

/**
 * Sets the time of day of the date being edited (the end while it is picked, else the start).
 */
public final class TimeChangeListener implements TimePicker.OnTimeChangedListener {
    public final EventsCalendarDatePickerActivity activity;

    public TimeChangeListener(EventsCalendarDatePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        Calendar edited = activity.isSelectingSecondDate ? activity.endTime : activity.startTime;
        if (edited == null) {
            return;
        }
        edited.set(Calendar.HOUR_OF_DAY, hourOfDay);
        edited.set(Calendar.MINUTE, minute);
        CalendarDateChangeListener.keepEndAfterStart(activity);
        CalendarDateChangeListener.refreshDateTexts(activity);
    }
}
