package app.components;

import com.facebook.analytics.DeprecatedAnalyticsLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs the profile picture guard flow to the app's analytics logger. Every event carries the
 * session map: the extras the flow was started with (entry point, session id, chosen watermark,
 * ...), which the screens pass on to each other. sessionId and extras are that same map under
 * the two names its callers use.
 */
public class GuardLogger {
    public HashMap sessionId = new HashMap();
    public HashMap extras = this.sessionId;
    public String screen;
    private final DeprecatedAnalyticsLogger analyticsLogger;

    public GuardLogger(InjectorLike injector) {
        this.analyticsLogger = (DeprecatedAnalyticsLogger) injector.getApplicationInjector().getInstance(34198);
    }

    /**
     * A logger for the calling screen.
     */
    public static GuardLogger get(InjectorLike injector) {
        return new GuardLogger(injector);
    }

    public static GuardLogger getInstance(InjectorLike injector) {
        return new GuardLogger(injector);
    }

    /**
     * The session map of a flow that was started without one.
     */
    public static HashMap buildKey(String sessionId, String entryPoint) {
        HashMap key = new HashMap();
        key.put("session_id", sessionId);
        key.put("entry_point", entryPoint);
        return key;
    }

    /**
     * Takes a copy of the session map (an empty one for null) and names the screen that logs.
     */
    public void initialize(Map session, String screen) {
        this.sessionId = session == null ? new HashMap() : new HashMap(session);
        this.extras = this.sessionId;
        this.screen = screen;
    }

    /**
     * initialize, with the referrer the screen was opened from.
     */
    public void begin(Map session, String referrer, String screen) {
        initialize(session, screen);
        this.sessionId.put("referrer", referrer);
    }

    public void setSessionContext(HashMap session, String sessionId, String screen) {
        initialize(session, screen);
        this.sessionId.put("session_id", sessionId);
    }

    /**
     * The screen is shown.
     */
    public void start() {
        logEvent(this, "guard_screen_start", this.sessionId);
    }

    /**
     * The user left the flow from this screen.
     */
    public void cancel() {
        logEvent(this, "guard_screen_cancel", this.sessionId);
    }

    public void logError(String message) {
        HashMap error = new HashMap(this.sessionId);
        error.put("error", message);
        logEvent(this, "guard_error", error);
    }

    /**
     * A watermark was chosen in this session; otherwise the flow turns on the plain guard.
     */
    public boolean isWatermarkEnabled() {
        return this.sessionId.get("watermark_id") != null;
    }

    /**
     * The session the guard is saved for.
     */
    public String getSessionToken() {
        return (String) this.sessionId.get("session_id");
    }

    public static void logEvent(GuardLogger logger, String name, Map session) {
        AnalyticsEvent event = new AnalyticsEvent(name);
        event.putString("screen", logger.screen);
        if (session != null) {
            for (Object entry : session.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                event.putObject(String.valueOf(e.getKey()), e.getValue());
            }
        }
        logger.analyticsLogger.reportEvent(event);
    }
}
