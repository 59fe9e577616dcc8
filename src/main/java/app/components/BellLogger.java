package app.components;

import com.facebook.analytics.DeprecatedAnalyticsLogger;

/**
 * Reports taps on the live bell to the app's analytics logger: each event names the actor and
 * the surface the bell was on.
 */
public class BellLogger {
    private final DeprecatedAnalyticsLogger logger;

    public BellLogger(InjectorContext injector) {
        this.logger = (DeprecatedAnalyticsLogger) injector.getApplicationInjector().getInstance(34198);
    }

    public void logSubscribe(String actorId, String surface) {
        log("live_bell_subscribe", actorId, surface);
    }

    public void logUnsubscribe(String actorId, String surface) {
        log("live_bell_unsubscribe", actorId, surface);
    }

    public void logLiveUnsubscribe(String actorId, String surface) {
        log("live_bell_live_unsubscribe", actorId, surface);
    }

    private void log(String name, String actorId, String surface) {
        this.logger.reportEvent(new AnalyticsEvent(name).addParam("actor_id", actorId).addParam("surface", surface));
    }
}
