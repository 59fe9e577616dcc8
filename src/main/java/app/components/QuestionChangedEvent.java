package app.components;

/**
 * A marker event with no data. QuestionEventSubscriber matches on its class.
 */
public final class QuestionChangedEvent extends FaqEvent {
}
