package app.components;

import javax.inject.Singleton;

/**
 * Logs the top fans follower opt-in screen as one funnel, from its creation to leaving it.
 */
@Singleton
public final class TopFansFollowerOptInLogger {
    public static final String FLOW_NAME = "top_fans_follower_opt_in";
    public static volatile TopFansFollowerOptInLogger instance;
    public final FunnelLogger funnelLogger = new FunnelLogger();

    public TopFansFollowerOptInLogger(InjectorContext injector) {
    }

    public void logEvent(String event) {
        funnelLogger.logAction(FLOW_NAME, event, null, null);
    }
}
