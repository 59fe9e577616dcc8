package app.components;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The bookings screen's bus: each getInstance makes a new one, which the screen keeps and leaves
 * when it is destroyed.
 */
public final class CalendarEventBus {
    public final Set<Object> handlers = new CopyOnWriteArraySet<>();

    public static CalendarEventBus getInstance(InjectorLike injector) {
        return new CalendarEventBus();
    }

    public void unregister(Object handler) {
        this.handlers.remove(handler);
    }
}
