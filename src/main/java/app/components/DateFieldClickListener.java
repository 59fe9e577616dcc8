package app.components;

import android.view.View;

import com.facebook.events.ui.date.EventsCalendarDatePickerActivity;

import java.util.Calendar;

/**
 * A tap on the start field (forEnd false) or the end field (forEnd true): the calendar and the
 * time picker then edit that date. Editing the end turns on the calendar's range mode from the
 * start day.
 */
public final class DateFieldClickListener implements View.OnClickListener {
    public final EventsCalendarDatePickerActivity activity;
    public final boolean forEnd;

    public DateFieldClickListener(EventsCalendarDatePickerActivity activity, boolean forEnd) {
        this.activity = activity;
        this.forEnd = forEnd;
    }

    @Override
    public final void onClick(View view) {
        if (forEnd && activity.endTime == null) {
            return;
        }
        activity.isSelectingSecondDate = forEnd;
        activity.calendarView.setRangeMode(false);
        if (activity.startTime != null) {
            activity.calendarView.setSelectedDate(activity.startTime.getTimeInMillis());
        }
        Calendar edited = activity.startTime;
        if (forEnd) {
            activity.calendarView.setRangeMode(true);
            activity.calendarView.setSelectedDate(activity.endTime.getTimeInMillis());
            edited = activity.endTime;
        }
        activity.startDateView.setSelected(!forEnd);
        activity.endDateView.setSelected(forEnd);
        if (edited != null) {
            EventsCalendarDatePickerActivity.syncTimePicker(activity, edited.get(Calendar.HOUR_OF_DAY), edited.get(Calendar.MINUTE));
        }
        CalendarDateChangeListener.refreshDateTexts(activity);
    }
}
