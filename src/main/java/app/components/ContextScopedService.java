package app.components;

/**
 * The dispatcher of navigation events of one Context: subscribers register under a topic.
 */
public final class ContextScopedService extends StackDispatcher {
    public static ContextScopedService of(InjectorLike injector) {
        return (ContextScopedService) ServiceLocator.getService(0, 9521, injector);
    }

    public void register(String topic, LoggingMarker subscriber) {
        subscribe(topic, subscriber);
    }

    public void unregister(String topic, LoggingMarker subscriber) {
        unsubscribe(topic, subscriber);
    }
}
