/*
 * Holds the analytics logger, guard logger and feature gate that private sharing uses.
 * logInteraction creates a wem_sharing_user_interaction event. Only when that event is sampled
 * does it fill in the interaction, entry point, session, screen, gate value and loggingEnabled
 * flag, then log it. LockResultCallback and UnlockResultCallback log their own events through
 * these same fields.
 */
package app.components;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class PrivateSharingLogger {
    /**
     * Starts false; ShowHomeRunnable sets it from the home model, so events logged before the home
     * data loads carry false.
     */
    public boolean loggingEnabled = false;
    public final AnalyticsLogger2 analyticsLogger;
    public final GuardLogger guardLogger;
    public final FeatureGate sharingIdProvider;

    public PrivateSharingLogger(InjectorContext context) {
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(context);
        this.guardLogger = GuardLogger.getInstance(context);
        this.sharingIdProvider = new FeatureGate(context);
    }

    public static void logInteraction(PrivateSharingLogger logger, String interaction, String entryPoint, String sessionId, String screen) {
        // Sampling decides whether anything is written; an event that is not sampled is dropped
        // without a log call.
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(logger.analyticsLogger.createEvent("wem_sharing_user_interaction"), 0x3c8);
        if (event.isSampled()) {
            USLEBaseShape0S0000000 sampledEvent = event.setString(interaction, 0x6).setString(entryPoint, 0x8c).setString(sessionId, 0x1a4);
            sampledEvent.setString(screen, 0x71);
            sampledEvent.setBoolean(logger.sharingIdProvider.getId(), 0x11);
            sampledEvent.setBoolean(logger.loggingEnabled, 0x5);
            sampledEvent.log();
        }
    }
}
