package app.components;

import java.util.ArrayList;

/**
 * Delivers each posted event, on the posting thread and in registration order, to every
 * registered subscriber whose event class the event is an instance of. Subscribers registered or
 * unregistered while an event is delivered take effect from the next post.
 */
public class EventDispatcher {
    private final ArrayList<EventSubscriber> subscribers = new ArrayList<>();

    /** The event bus of the injector's context. */
    public static EventDispatcher getInstance(InjectorLike injector) {
        return ServiceLocator.getInstance(0, 10748, injector);
    }

    public synchronized void register(EventSubscriber subscriber) {
        this.subscribers.add(subscriber);
    }

    public synchronized void unregister(EventSubscriber subscriber) {
        this.subscribers.remove(subscriber);
    }

    public void post(Event event) {
        ArrayList<EventSubscriber> current;
        synchronized (this) {
            current = new ArrayList<>(this.subscribers);
        }
        for (EventSubscriber subscriber : current) {
            if (subscriber.getEventClass().isInstance(event)) {
                subscriber.onEvent(event);
            }
        }
    }
}
