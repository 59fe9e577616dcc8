package com.facebook.analytics;

import app.components.AnalyticsLogger2;
import app.components.InjectorLike;

/**
 * Gives the structured event logger, over the app's analytics logger (binding id 34198).
 */
public final class AnalyticsClientModule {
    private AnalyticsClientModule() {
    }

    public static AnalyticsLogger2 getAnalyticsLogger(InjectorLike injector) {
        return new AnalyticsLogger2((DeprecatedAnalyticsLogger) injector.getApplicationInjector().getInstance(34198));
    }
}
