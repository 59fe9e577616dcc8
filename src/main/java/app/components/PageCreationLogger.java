package app.components;

import com.facebook.analytics.DeprecatedAnalyticsLogger;

/**
 * Logs the steps of the page creation funnel (binding id 49212): an action on a step, with the
 * flow's session, the page and the referrer.
 */
public class PageCreationLogger {
    public final ScopedProvider scopeProvider;

    public PageCreationLogger(InjectorLike injector) {
        this.scopeProvider = new ScopedProvider(1, injector);
    }

    public void logStep(String action, String step, String sessionId, String pageId, String referrer) {
        ((DeprecatedAnalyticsLogger) ServiceLocator.getService(0, 34198, this.scopeProvider)).reportEvent(new AnalyticsEvent("page_creation_funnel").putString("action", action).putString("step", step).putString("session_id", sessionId).putString("page_id", pageId).putString("referrer", referrer));
    }
}
