package app.components;

/**
 * Reloads the FAQ whenever a ComposerStateChangedEvent is dispatched.
 */
public final class ComposerEventSubscriber extends FaqSubscriberBase {
    public FaqFragment fragment;

    public ComposerEventSubscriber() {
    }

    public ComposerEventSubscriber(final FaqFragment fragment) {
        this();
        this.fragment = fragment;
    }

    @Override
    public final Class getEventType() {
        return ComposerStateChangedEvent.class;
    }

    @Override
    public final void handleEvent(final Event event) {
        this.fragment.reloadFaq();
    }
}
