/*
 * Wrapper subscriber that forwards the event class and each event to another subscriber, and
 * reports anything it throws instead of letting it spread.
 */
package app.components;

public final class SafeEventSubscriber extends EventSubscriber {
    public final AdInterfacesDataController eventBus;
    public final EventSubscriber subscriber;

    public SafeEventSubscriber(AdInterfacesDataController eventBus, EventSubscriber subscriber) {
        this.eventBus = eventBus;
        this.subscriber = subscriber;
    }

    @Override
    public Class getEventClass() {
        // The wrapped subscriber must also be a ServiceBase, or the cast throws; that exception is
        // not caught here.
        return ((ServiceBase)subscriber).getEventClass();
    }

    @Override
    public void onEvent(Event event) {
        try {
            ((ServiceBase)subscriber).onEvent(event);
        } catch (Throwable t) {
            // Catches Throwable, so Errors are reported as well. The report names the wrapped
            // subscriber's class, not this wrapper.
            eventBus.errorReporter.report(subscriber.getClass(), "Event Subscriber failed", t);
        }
    }
}
