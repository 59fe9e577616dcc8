package app.components;

import java.util.HashMap;

/**
 * The event dispatcher of one ad interfaces screen, which also keeps the handlers of its activity
 * results by request code. registration is the subscriber through which the screen listens on
 * dispatcher; it is null while the screen listens nowhere, and is read and written under this
 * object's lock.
 */
public final class ObjectiveCache extends EventDispatcher {
    public final HashMap<Integer, ActivityResultHandler> resultHandlers = new HashMap<>();
    public Object dispatcher = this;
    public EventSubscriber registration;

    public static ObjectiveCache create(InjectorContext injector) {
        return new ObjectiveCache();
    }
}
