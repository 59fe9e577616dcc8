package app.components;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

/**
 * The next billing date (seconds since the epoch) in the device's medium date format.
 */
public final class BillingDateFormatter {
    private BillingDateFormatter() {
    }

    public static String format(long timeSeconds, Context context) {
        return DateFormat.getMediumDateFormat(context).format(new Date(timeSeconds * 1000));
    }
}
