package app.components;

/**
 * A screen that takes component events from the app's event bus: it names the item types it
 * handles, and gets each posted item of those types.
 */
public interface BusEventHandler {
    void onBusEvent(EventVisitor eventVisitor);

    void onComponentEvent(ContentTypeSource contentTypeSource);
}
