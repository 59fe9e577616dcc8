/*
 * Builds one analytics event per answered place question. createEvent names the event after the
 * action and adds the entry point and, when known, the place name. logAnswer then adds the
 * endpoint, question id, tracking value and, when given, the card's type, index and count, and
 * hands the event to the logger found through the injector.
 */
package app.components;

import com.facebook.crowdsourcing.logging.CrowdsourcingContext;
import com.google.common.base.Optional;

/**
 * Logs answers to place questions to the analytics logger.
 */
public final class PlaceQuestionAnalytics {
    public final InjectorLike injector;

    public PlaceQuestionAnalytics(InjectorLike injector) {
        this.injector = injector;
    }

    public static PlaceQuestionAnalytics create(InjectorLike injector) {
        return new PlaceQuestionAnalytics(injector);
    }

    /** An event named after the entry point and the action, with the place's name when known. */
    public static AnalyticsEvent createEvent(PlaceQuestionAnalytics analytics, String entryPoint, String action, Optional<String> placeName) {
        AnalyticsEvent event = new AnalyticsEvent(action);
        event.putString("entry_point", entryPoint);
        // An absent name adds no key, so logAnswer with a null place name logs an event without
        // place_name.
        if (placeName.isPresent()) {
            event.putString("place_name", placeName.get());
        }
        return event;
    }

    public static void addParams(AnalyticsEvent event, AnalyticParams params) {
        event.putObject("card_type", params.typeCode);
        event.putObject("card_index", params.index);
        event.putObject("card_count", params.count);
    }

    public void logAnswer(CrowdsourcingContext context, String placeName, String questionId, String trackingValue, AnalyticParams params) {
        AnalyticsEvent event = createEvent(this, context.entryPoint, "question_answered", Optional.fromNullable(placeName));
        event.putObject("endpoint", new EndpointValue(context.endpoint));
        event.putString("question_id", questionId);
        event.putString("tracking", trackingValue);
        // Card params are optional; without them the event has no card_type, card_index or
        // card_count keys.
        if (params != null) {
            addParams(event, params);
        }
        AnalyticsLoggerHelper.getLogger((AnalyticsLoggerProvider) ServiceLocator.get(0, 34155, this.injector)).log(event);
    }
}
