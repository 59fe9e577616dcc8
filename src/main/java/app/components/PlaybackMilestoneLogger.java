package app.components;

/**
 * Logs the milestones of a cast session (connected, launched, errors, progress) as session
 * events.
 */
public final class PlaybackMilestoneLogger {
    public final AnalyticsLogger logger;
    public long lastProgressMs = -1;
    public int errors;

    public PlaybackMilestoneLogger(AnalyticsLogger logger) {
        this.logger = logger;
    }

    public void reportError() {
        errors++;
        logger.logEvent(ActivityEvent.SESSION_EVENT, "error");
    }

    public void onProgress(String playbackId, long positionMs) {
        lastProgressMs = positionMs;
    }

    public static void reset(PlaybackMilestoneLogger logger) {
        logger.errors = 0;
        logger.lastProgressMs = -1;
    }

    /** The instance the app's binding factory hands out (ComponentFactory4). */
    public static PlaybackMilestoneLogger getInstance(InjectorContext injector) {
        return new PlaybackMilestoneLogger(new AnalyticsLogger());
    }
}
