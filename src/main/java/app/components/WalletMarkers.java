/*
 * Holds the performance logger that wallet fetch callbacks end their markers with.
 */
package app.components;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * The performance markers of wallet fetches.
 */
public final class WalletMarkers {
    public final QuickPerformanceLogger markerLogger;

    public WalletMarkers(QuickPerformanceLogger markerLogger) {
        this.markerLogger = markerLogger;
    }
}
