package app.components;

import com.facebook.analytics.DeprecatedAnalyticsLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs the steps of a location upsell. initialize fills the extras every event carries from the
 * upsell's params; the upsell then logs its impressions through eventLogger and its outcome
 * through the result methods.
 */
public class LocationImpressionLogger {
    public final DeprecatedAnalyticsLogger eventLogger;
    public final Map<String, String> extras = new HashMap<>();

    public LocationImpressionLogger(InjectorLike injector) {
        this.eventLogger = (DeprecatedAnalyticsLogger) ServiceLocator.getService(0, 34198, injector);
    }

    /**
     * Replaces the extras with the params' values; locationHistory tells a location-history
     * upsell from a location-sharing one.
     */
    public static void initialize(LocationImpressionLogger logger, LocationUpsellParams params, boolean locationHistory) {
        Map<String, String> extras = logger.extras;
        extras.clear();
        extras.put("source", params.source);
        extras.put("entry_point", params.entryPoint);
        extras.put("session_id", params.sessionId);
        extras.put("unit_id", params.unitId);
        extras.put("format", params.format);
        extras.put("upsell", locationHistory ? "location_history" : "location_sharing");
    }

    public void onLocationSharingResult(boolean accepted) {
        logResult("ls_result", accepted);
    }

    public void onLocationHistoryResult(boolean accepted) {
        logResult("lh_result", accepted);
    }

    private void logResult(String name, boolean accepted) {
        Map<String, String> result = new HashMap<>(this.extras);
        result.put("accepted", Boolean.toString(accepted));
        this.eventLogger.log(name, "", result);
    }
}
