/*
 * Subscribes to DisqualifyEvent and then pops its fragment's back stack, but only when more than
 * one entry is present.
 */
package app.components;

public final class DisqualifyObserver extends EventSubscriber {
    public DisqualifyFragment fragment;

    @Override
    public final Class getEventClass() {
        return DisqualifyEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        // Two entries pop down to one; a single entry is left alone.
        if (this.fragment.backHost.getBackStackCount() > 1) {
            this.fragment.backHost.popBackStack();
        }
    }

    /**
     * Leaves fragment null, while onEvent dereferences it, so only the one-argument constructor
     * yields a usable observer.
     */
    public DisqualifyObserver() {
    }

    public DisqualifyObserver(DisqualifyFragment fragment) {
        this();
        this.fragment = fragment;
    }
}
