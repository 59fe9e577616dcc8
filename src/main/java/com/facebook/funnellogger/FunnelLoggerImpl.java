package com.facebook.funnellogger;

import app.components.AnalyticsLogger;
import app.components.EventLogger;
import app.components.InjectorLike;

/**
 * The app's one funnel logger.
 */
public final class FunnelLoggerImpl extends AnalyticsLogger implements EventLogger {
    private static volatile FunnelLoggerImpl instance;

    /**
     * The app's funnel logger, made on first use.
     */
    public static FunnelLoggerImpl A01(InjectorLike injector) {
        if (instance == null) {
            synchronized (FunnelLoggerImpl.class) {
                if (instance == null) {
                    instance = new FunnelLoggerImpl();
                }
            }
        }
        return instance;
    }
}
