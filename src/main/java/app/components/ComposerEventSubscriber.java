/*
 * Answers ComposerStateChangedEvent by having the linked FAQ fragment show its loading state and
 * load the page again.
 */
package app.components;

public final class ComposerEventSubscriber extends FaqSubscriberBase {
    public FaqFragment fragment;

    public ComposerEventSubscriber() {
    }

    public ComposerEventSubscriber(final FaqFragment fragment) {
        this();
        this.fragment = fragment;
    }

    @Override
    public final Class getEventClass() {
        return ComposerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(final Event event) {
        // fragment must be non-null here, so build this with the one-argument constructor.
        this.fragment.reloadFaq();
    }
}
