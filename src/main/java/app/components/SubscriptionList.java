package app.components;

import java.util.ArrayList;

/**
 * The subscribers one owner registered, so that they can all be unregistered together.
 */
public final class SubscriptionList {
    private final ArrayList<EventSubscriber> subscribers = new ArrayList<>();

    public void add(EventSubscriber subscriber) {
        this.subscribers.add(subscriber);
    }

    /**
     * Unregisters every kept subscriber from the dispatcher and forgets them.
     */
    public void unregisterAll(EventDispatcher dispatcher) {
        for (EventSubscriber subscriber : this.subscribers) {
            dispatcher.unregister(subscriber);
        }
        this.subscribers.clear();
    }
}
