package app.components;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Writes a count of a time unit: "3 days".
 */
public class DurationFormatter {
    public String formatDuration(long amount, TimeUnit unit) {
        return amount + " " + unit.name().toLowerCase(Locale.US);
    }
}
