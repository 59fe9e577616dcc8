/*
 * Event subscriber that, on a BoostUnusedStateJ event, calls the result handler stored at key 0 of
 * the holder's resultHandlers with result code 0 and no data.
 */
package app.components;

public final class PageEventSubscriber extends EventSubscriber {
    public ObjectiveCache listHolder;

    @Override
    public Class getEventClass() {
        return BoostUnusedStateJ.class;
    }

    @Override
    public void onEvent(Event event) {
        // Needs listHolder to be set; the no-argument constructor leaves it null.
        Object response = listHolder.resultHandlers.get(0);
        ActivityResultHandler handler = (ActivityResultHandler) response;
        // When no handler is stored, the event is ignored.
        if (handler != null) {
            handler.handleResult(0, null);
        }
    }

    public PageEventSubscriber() {}

    public PageEventSubscriber(ObjectiveCache listHolder) {
        this.listHolder = listHolder;
    }
}
