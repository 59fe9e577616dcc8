package app.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Logs the bookings calendar's impressions and how long it was seen; each entry reads
 * "event page_id referrer surface [seconds]".
 */
public final class AppointmentLogger {
    public final List<String> events = new ArrayList<>();

    public static AppointmentLogger getInstance(InjectorLike injector) {
        return new AppointmentLogger();
    }

    public static void logImpression(AppointmentLogger logger, String pageId, String referrer, String surface, String event) {
        logger.events.add(event + " " + pageId + " " + referrer + " " + surface);
    }

    public void logDuration(String pageId, String referrer, String surface, int seconds, String event) {
        this.events.add(event + "_duration " + pageId + " " + referrer + " " + surface + " " + seconds);
    }
}
