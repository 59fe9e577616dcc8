/*
 * Survey lifecycle events whose toString returns their event string, so COMPLETE prints
 * event:complete instead of the constant name.
 */
package app.components;

public enum SurveyEvent {

    STARTSURVEY("event:start"),
    NEXT("event:next"),
    COMPLETE("event:complete"),
    CANCEL("event:cancel");

    private String eventName;

    private SurveyEvent(String event) {
        this.eventName = event;
    }

    @Override
    public final String toString() {
        return this.eventName;
    }
}
