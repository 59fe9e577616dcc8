/*
 * Answers QuestionChangedEvent by having the linked FAQ fragment show its loading state and load
 * the page again.
 */
package app.components;

public final class QuestionEventSubscriber extends FaqSubscriberBase {
    public FaqFragment fragment;

    public QuestionEventSubscriber() {
    }

    public QuestionEventSubscriber(final FaqFragment fragment) {
        this();
        this.fragment = fragment;
    }

    @Override
    public final Class getEventClass() {
        return QuestionChangedEvent.class;
    }

    @Override
    public final void onEvent(final Event event) {
        // fragment must be non-null here, so build this with the one-argument constructor.
        this.fragment.reloadFaq();
    }
}
