package app.components;

import com.facebook.analytics.AnalyticsClientModule;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the insights requests that are pending, by session id, and logs them; one per
 * application.
 */
public final class InsightsRequestTracker {
    private static InsightsRequestTracker instance;
    public final Clock clock = new Clock2();
    public final Map<String, InsightsRequest> pendingRequests = new HashMap<>();
    public final AnalyticsLogger2 logger;

    public InsightsRequestTracker(AnalyticsLogger2 logger) {
        this.logger = logger;
    }

    public static synchronized InsightsRequestTracker getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new InsightsRequestTracker(AnalyticsClientModule.getAnalyticsLogger(injector));
        }
        return instance;
    }
}
