/*
 * Answers AdminStateChangedEvent by asking the linked FAQ fragment's loader to fetch the page
 * again, with the fragment itself as the callback.
 */
package app.components;

public final class AdminStateSubscriber extends FaqSubscriberBase {
    public FaqFragment fragment;

    public AdminStateSubscriber() {
    }

    public AdminStateSubscriber(final FaqFragment fragment) {
        this();
        this.fragment = fragment;
    }

    @Override
    public final Class getEventClass() {
        return AdminStateChangedEvent.class;
    }

    @Override
    public final void onEvent(final Event event) {
        final FaqFragment fragment = this.fragment;
        // Unlike reloadFaq, this does not switch to the loading state first, so the current view
        // stays until onSuccess or onError.
        fragment.faqLoader.load(fragment.pageId, fragment);
    }
}
