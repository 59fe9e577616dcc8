/*
 * Holds shared LoggingTarget constants, each built once from a funnel name, and the private
 * constructor stops instances. Constant names do not always match their funnel strings, for
 * example DEFAULT logs to leadgen_form and SESSION_EVENT to cast_session, so search by the string
 * when tracing logs.
 */
package app.components;

/**
 * The funnels the app logs into.
 */
public final class ActivityEvent {
    public static final LoggingTarget DEFAULT = new LoggingTarget("leadgen_form");
    public static final LoggingTarget FINISHED = new LoggingTarget("finished");
    public static final LoggingTarget SCREEN_STARTED = new LoggingTarget("screen_started");
    public static final LoggingTarget CLICK = new LoggingTarget("click");
    public static final LoggingTarget SURVEY_FUNNEL_EVENT = new LoggingTarget("survey_funnel");
    public static final LoggingTarget OPTED_IN_UPSELL = new LoggingTarget("opted_in_upsell");
    public static final LoggingTarget SURVEY_STATE_EVENT = new LoggingTarget("survey_state_funnel");
    public static final LoggingTarget SESSION_EVENT = new LoggingTarget("cast_session");

    public static final LoggingTarget SAVE_ACTION = new LoggingTarget("save_action");

    public static final LoggingTarget INVITE_FLOW = new LoggingTarget("invite_flow");

    public static final LoggingTarget EVENT_SEARCH_UNIT = new LoggingTarget("search_unit");

    private ActivityEvent() {
    }
}
