package app.components;

import com.facebook.analytics.DeprecatedAnalyticsLogger;

/**
 * Logs what happens to a video's polls: the event with the video, poll and surface it concerns
 * (each left out when null).
 */
public final class VideoPollLogger {
    private final DeprecatedAnalyticsLogger analyticsLogger;

    public VideoPollLogger(InjectorLike injector) {
        this.analyticsLogger = (DeprecatedAnalyticsLogger) ServiceLocator.getService(0, 34198, injector);
    }

    public void logEvent(String name, String videoId, Object extra, String pollId, String surface) {
        AnalyticsEvent event = new AnalyticsEvent(name);
        String[] keys = {"video_id", "extra", "poll_id", "surface"};
        Object[] values = {videoId, extra, pollId, surface};
        for (int i = 0; i < keys.length; i++) {
            if (values[i] != null) {
                event.setParam(keys[i], values[i]);
            }
        }
        analyticsLogger.reportEvent(event);
    }
}
