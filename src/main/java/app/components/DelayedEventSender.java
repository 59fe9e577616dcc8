package app.components;

import com.facebook.quicklog.PerformanceLoggingEvent;

/**
 * Tries again to send an event that waited for the app start state.
 */
public final class DelayedEventSender implements Runnable {
    private final QuickPerformanceLoggerImpl logger;
    private final PerformanceLoggingEvent event;

    public DelayedEventSender(QuickPerformanceLoggerImpl logger, PerformanceLoggingEvent event) {
        this.logger = logger;
        this.event = event;
    }

    @Override
    public void run() {
        this.logger.postEvent(this.event);
    }
}
