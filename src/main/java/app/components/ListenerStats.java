package app.components;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the notifications delivered to marker listeners.
 */
public final class ListenerStats {
    public final AtomicInteger notificationCount = new AtomicInteger();
}
