/*
 * Question and entry events build an AnalyticsEvent named with a "crowdsourcing_" prefix, carrying
 * the context's endpoint and entry point, and write its string under the CrowdsourcingLogger tag.
 * logLocation instead writes a plain space-separated line under the crowdsourcing tag. Nothing is
 * kept between calls.
 */
package app.components;

import android.util.Log;

import com.facebook.android.maps.model.LatLng;
import com.facebook.crowdsourcing.logging.CrowdsourcingContext;
import com.google.common.base.Optional;

/**
 * Logs crowdsourcing events with the flow's context: the place question events (entry, question
 * shown, impression, upsell) to the analytics log, and the spots of a place that the user moved (the
 * old one and the repositioned one).
 */
public class CrowdsourcingLogger {
    /**
     * The injector is not used, and getInstance makes a new logger on each call.
     */
    public CrowdsourcingLogger(InjectorLike injector) {
    }

    public static CrowdsourcingLogger getInstance(InjectorLike injector) {
        return new CrowdsourcingLogger(injector);
    }

    public void logLocation(CrowdsourcingContext context, String placeId, LatLng latLng, boolean repositioned, boolean fromMap) {
        // A null context or null coordinates print as "null"; endpoint e, place 7, 1.5,2.0,
        // repositioned and from the map gives "e 7 1.5,2.0 repositioned map".
        String line = (context == null ? null : context.endpoint) + " " + placeId + " " + (latLng == null ? null : latLng.latitude + "," + latLng.longitude)
                + (repositioned ? " repositioned" : " original") + (fromMap ? " map" : "");
        Log.i("crowdsourcing", line);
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
        // Unlike logQuestionShown, params may be null here, and the event is then logged without
        // them.
        if (params != null) {
            PlaceQuestionAnalytics.addParams(event, params);
        }
        log(event);
    }

    public void logUpsellEvent(String upsell, Optional<String> placeId) {
        // An absent place id is stored as null through orNull.
        log(new AnalyticsEvent("crowdsourcing_upsell").putString("upsell", upsell).putString("place_id", placeId.orNull()));
    }

    private static AnalyticsEvent event(CrowdsourcingContext context, String name) {
        // Reads the context's fields directly, so the question and entry methods need a non-null
        // context, unlike logLocation.
        return new AnalyticsEvent("crowdsourcing_" + name).putString("endpoint", context.endpoint).putString("entry_point", context.entryPoint);
    }

    private static void log(AnalyticsEvent event) {
        Log.i("CrowdsourcingLogger", event.toString());
    }
}
