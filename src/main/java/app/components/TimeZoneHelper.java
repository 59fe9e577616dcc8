package app.components;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Makes the calendars of the bookings screens in the time zone set on it.
 */
public final class TimeZoneHelper {
    public TimeZone timeZone = TimeZone.getDefault();

    public static TimeZoneHelper getInstance(InjectorLike injector) {
        return new TimeZoneHelper();
    }

    public Calendar newCalendar(Locale locale) {
        return Calendar.getInstance(this.timeZone, locale);
    }

    /**
     * Moves the calendar to the start of its day.
     */
    public static void normalize(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
