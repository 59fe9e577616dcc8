package app.components;

import android.util.Log;
import com.facebook.crowdsourcing.logging.CrowdsourcingContext;
import com.google.common.base.Optional;

/**
 * Logs the place question events (entry, question shown, impression, upsell) with the flow's
 * context to the analytics log.
 */
public class CrowdsourcingLogger {
    public static CrowdsourcingLogger getInstance(InjectorLike injector) {
        return new CrowdsourcingLogger();
    }

    public void logEntryImpression(CrowdsourcingContext context, String sessionId) {
        log(event(context, "entry_impression").putString("session_id", sessionId));
    }

    public void logQuestionShown(CrowdsourcingContext context, String placeId, String questionId, String trackingValue, AnalyticParams params) {
        AnalyticsEvent event = event(context, "question_shown").putString("place_id", placeId).putString("question_id", questionId).putString("tracking", trackingValue);
        PlaceQuestionAnalytics.addParams(event, params);
        log(event);
    }

    public void logQuestionImpression(CrowdsourcingContext context, String questionKey, String questionId, String trackingValue, AnalyticParams params) {
        AnalyticsEvent event = event(context, "question_impression").putString("question_key", questionKey).putString("question_id", questionId).putString("tracking", trackingValue);
        if (params != null) {
            PlaceQuestionAnalytics.addParams(event, params);
        }
        log(event);
    }

    public void logUpsellEvent(String upsell, Optional<String> placeId) {
        log(new AnalyticsEvent("crowdsourcing_upsell").putString("upsell", upsell).putString("place_id", placeId.orNull()));
    }

    private static AnalyticsEvent event(CrowdsourcingContext context, String name) {
        return new AnalyticsEvent("crowdsourcing_" + name).putString("endpoint", context.endpoint).putString("entry_point", context.entryPoint);
    }

    private static void log(AnalyticsEvent event) {
        Log.i("CrowdsourcingLogger", event.toString());
    }
}
