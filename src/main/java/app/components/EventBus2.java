package app.components;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The page creation flow's event bus (one per app): a posted event goes to every registered
 * subscriber's onEvent or onStepResult method whose parameter takes it. Subscribers are held
 * weakly, so a screen that is gone stops receiving.
 */
public class EventBus2 {
    private static final EventBus2 INSTANCE = new EventBus2();
    private final Map<Object, Boolean> subscribers = new WeakHashMap<>();

    public static EventBus2 get(InjectorLike injector) {
        return INSTANCE;
    }

    public synchronized void register(Object subscriber) {
        this.subscribers.put(subscriber, Boolean.TRUE);
    }

    public void post(Object event) {
        ArrayList<Object> receivers;
        synchronized (this) {
            receivers = new ArrayList<>(this.subscribers.keySet());
        }
        for (Object subscriber : receivers) {
            for (Method method : subscriber.getClass().getMethods()) {
                if ((method.getName().equals("onEvent") || method.getName().equals("onStepResult"))
                        && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                    }
                }
            }
        }
    }
}
