/*
 * Wraps one performance event and its logger as a Runnable, so sending can be posted to a thread
 * or executor and happens when run is called.
 */
package app.components;

import com.facebook.quicklog.PerformanceLoggingEvent;

/**
 * Sends one event through its logger.
 */
public final class EventSender implements Runnable {
    private final QuickPerformanceLoggerImpl logger;
    private final PerformanceLoggingEvent event;

    public EventSender(QuickPerformanceLoggerImpl logger, PerformanceLoggingEvent event) {
        this.logger = logger;
        this.event = event;
    }

    @Override
    public void run() {
        QuickPerformanceLoggerImpl.sendEvent(this.logger, this.event);
    }
}
