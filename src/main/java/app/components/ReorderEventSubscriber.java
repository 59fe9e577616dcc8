/*
 * Answers ReorderFaqEvent by having the linked FAQ fragment show its loading state and load the
 * page again.
 */
package app.components;

public final class ReorderEventSubscriber extends FaqSubscriberBase {
    public FaqFragment fragment;

    public ReorderEventSubscriber() {
    }

    public ReorderEventSubscriber(final FaqFragment fragment) {
        this();
        this.fragment = fragment;
    }

    @Override
    public final Class getEventClass() {
        return ReorderFaqEvent.class;
    }

    @Override
    public final void onEvent(final Event event) {
        // fragment must be non-null here, so build this with the one-argument constructor.
        this.fragment.reloadFaq();
    }
}
