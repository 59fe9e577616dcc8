package app.components;

import com.facebook.events.ui.date.EventsCalendarDatePickerActivity;

import java.util.Calendar;

/**
 * Moves the start or, while the end is being picked, the end to the day tapped in the calendar,
 * keeping its time of day. An end that would fall before the start goes back to three hours after
 * the start.
 */
public final class CalendarDateChangeListener implements CalendarView.OnDateChangeListener {
    public final EventsCalendarDatePickerActivity activity;

    public CalendarDateChangeListener(EventsCalendarDatePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelectedDayChange(CalendarView view, Calendar day) {
        if (activity.isSelectingSecondDate && activity.endTime != null) {
            setDay(activity.endTime, day);
        } else {
            if (activity.startTime == null) {
                activity.startTime = Calendar.getInstance();
            }
            setDay(activity.startTime, day);
        }
        keepEndAfterStart(activity);
        refreshDateTexts(activity);
    }

    private static void setDay(Calendar time, Calendar day) {
        time.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
    }

    /** An end before the start is reset to three hours after the start. */
    public static void keepEndAfterStart(EventsCalendarDatePickerActivity activity) {
        if (activity.endTime != null && activity.startTime != null && activity.endTime.before(activity.startTime)) {
            activity.endTime.setTime(activity.startTime.getTime());
            activity.endTime.add(Calendar.HOUR_OF_DAY, 3);
        }
    }

    /**
     * Writes the start into its field (startDateView) and the end, when set, into endDateView,
     * which shows it through the "to" pattern.
     */
    public static void refreshDateTexts(EventsCalendarDatePickerActivity activity) {
        if (activity.startTime != null) {
            EventsCalendarDatePickerActivity.updateDateText(activity, activity.startDateView, activity.startTime);
        }
        if (activity.endTime != null) {
            EventsCalendarDatePickerActivity.updateDateText(activity, activity.endDateView, activity.endTime);
        }
    }
}
