package app.components;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The page creation flow's event bus, one per screen (Context): a posted event goes to every
 * registered subscriber's onEvent or onStepResult method whose parameter takes it. The last event
 * of each class is kept, and a step registered later receives it on the main thread once it is
 * created (unless it unregistered before), so a step opened after the page was made still learns
 * its id. Subscribers are held weakly.
 */
public class EventBus2 {
    private static final Map<Context, EventBus2> BUSES = new WeakHashMap<>();
    private final Map<Object, Boolean> subscribers = new WeakHashMap<>();
    private final Map<Class, Object> lastEvents = new LinkedHashMap<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public static EventBus2 get(InjectorLike injector) {
        Context context = ((InjectorContext) injector).getContext();
        synchronized (BUSES) {
            return BUSES.computeIfAbsent(context, key -> new EventBus2());
        }
    }

    public void register(final Object subscriber) {
        final ArrayList<Object> events;
        synchronized (this) {
            this.subscribers.put(subscriber, Boolean.TRUE);
            events = new ArrayList<>(this.lastEvents.values());
        }
        this.mainThread.post(() -> {
            synchronized (this) {
                if (!this.subscribers.containsKey(subscriber)) {
                    return;
                }
            }
            for (Object event : events) {
                deliver(subscriber, event);
            }
        });
    }

    public synchronized void unregister(Object subscriber) {
        this.subscribers.remove(subscriber);
    }

    public void post(Object event) {
        ArrayList<Object> receivers;
        synchronized (this) {
            this.lastEvents.put(event.getClass(), event);
            receivers = new ArrayList<>(this.subscribers.keySet());
        }
        for (Object subscriber : receivers) {
            deliver(subscriber, event);
        }
    }

    private static void deliver(Object subscriber, Object event) {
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

    /** The bus of the injector's screen, for a subscriber that attaches to it. */
    public static EventBus2 attach(InjectorLike injector) {
        return get(injector);
    }
}
