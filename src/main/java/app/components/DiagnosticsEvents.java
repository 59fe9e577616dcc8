package app.components;

import com.facebook.quicklog.PerformanceLoggingEvent;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The performance logger's own events (queue sizes, call timings, errors), logged as
 * PerformanceLoggingEvents through the given logger on the main executor. sending is held while
 * one diagnostics event is being handed over.
 */
public class DiagnosticsEvents {
    public final ExecutorBundle executors;
    public final QplLogger logger;
    public final AtomicBoolean sending = new AtomicBoolean();

    public DiagnosticsEvents(ExecutorBundle executors, QplLogger logger) {
        this.executors = executors;
        this.logger = logger;
    }

    private PerformanceLoggingEvent newEvent(int eventId) {
        PerformanceLoggingEvent event = (PerformanceLoggingEvent) PerformanceLoggingEvent.EVENT_POOL.obtain();
        event.eventId = eventId;
        event.logger = this.logger;
        event.dirty = true;
        return event;
    }

    /**
     * Logs one value under key for eventId. Answers true once the event is handed over.
     */
    public boolean logMarker(int eventId, String key, int value) {
        PerformanceLoggingEvent event = newEvent(eventId);
        event.addAnnotationLong(key, value);
        this.executors.mainExecutor.execute(event);
        return true;
    }

    /**
     * Logs a timed event with int annotations; types holds each value's annotation type.
     */
    public void logEvent(int eventId, long duration, TimeUnit unit, String[] keys, int[] values, int[] types) {
        PerformanceLoggingEvent event = newEvent(eventId);
        event.durationNanos = unit.toNanos(duration);
        for (int i = 0; i < keys.length; i++) {
            event.keyValues.add(keys[i]);
            event.keyValues.add(String.valueOf(values[i]));
            event.valueTypes.add(types[i]);
        }
        this.executors.mainExecutor.execute(event);
    }

    public void logError(String category, String message, Throwable throwable) {
        Logger3.log(category, throwable, message);
    }

    /**
     * An event named name for the marker of info, lasting elapsedNanos.
     */
    public static PerformanceLoggingEvent buildEvent(DiagnosticsEvents events, String name, MarkerInfo info, long elapsedNanos) {
        PerformanceLoggingEvent event = events.newEvent(info.markerId);
        event.moduleName = name;
        event.durationNanos = elapsedNanos;
        return event;
    }

    /**
     * Takes the sending hold; false while another event holds it.
     */
    public static boolean shouldSend(DiagnosticsEvents events) {
        return events.sending.compareAndSet(false, true);
    }

    public static void addInfo(DiagnosticsEvents events, MarkerInfo info, PerformanceLoggingEvent event) {
        event.addAnnotationLong("sample_rate", info.sampleRate);
        event.addAnnotationBoolean("sampled", info.sampled);
        event.addAnnotationBoolean("restarted", info.restarted);
        event.addAnnotationLong("build_ns", info.buildNanos);
        event.addAnnotationLong("lock_wait_ns", info.lockWaitNanos);
    }

    static void send(DiagnosticsEvents events, String name, MarkerInfo info, long elapsedNanos) {
        PerformanceLoggingEvent event = buildEvent(events, name, info, elapsedNanos);
        if (!shouldSend(events)) {
            PerformanceLoggingEvent.EVENT_POOL.release(event);
            return;
        }
        addInfo(events, info, event);
        events.executors.mainExecutor.execute(event);
        events.sending.set(false);
    }
}
