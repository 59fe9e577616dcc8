/*
 * Answers UpsellStateChangedEvent by having the linked FAQ fragment show its loading state and
 * load the page again.
 */
package app.components;

public final class UpsellEventSubscriber extends FaqSubscriberBase {
    public FaqFragment fragment;

    public UpsellEventSubscriber() {
    }

    public UpsellEventSubscriber(final FaqFragment fragment) {
        this();
        this.fragment = fragment;
    }

    @Override
    public final Class getEventClass() {
        return UpsellStateChangedEvent.class;
    }

    @Override
    public final void onEvent(final Event event) {
        // fragment must be non-null here, so build this with the one-argument constructor.
        this.fragment.reloadFaq();
    }
}
