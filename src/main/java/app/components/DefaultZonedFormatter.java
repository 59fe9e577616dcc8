package app.components;

import android.content.Context;

import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Formats dates in the device's locale, in the device's time zone unless one is given.
 */
public class DefaultZonedFormatter implements DateFormatter {

    public DefaultZonedFormatter(Context context) {
    }

    /** Date and time of day; shortDate picks the short date style. */
    public final String formatDate(boolean shortDate, Date date, TimeZone timeZone) {
        DateFormat format = DateFormat.getDateTimeInstance(shortDate ? DateFormat.SHORT : DateFormat.MEDIUM, DateFormat.SHORT);
        if (timeZone != null) {
            format.setTimeZone(timeZone);
        }
        return format.format(date);
    }

    public final String formatDateOnly(Date date) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
    }

    public final String formatTime(Integer style, long millis) {
        return DateFormat.getTimeInstance(style == 0 ? DateFormat.SHORT : DateFormat.MEDIUM).format(new Date(millis));
    }

    public final String format(Integer style, long millis) {
        return DateFormat.getDateInstance(style == 0 ? DateFormat.MEDIUM : DateFormat.LONG).format(new Date(millis));
    }
}
