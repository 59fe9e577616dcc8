package app.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the typed items posted on the event bus to a handler, for the item types the handler
 * declares.
 */
public final class BusEventListener extends EventSubscriber {
    public final BusEventHandler handler;

    public BusEventListener(BusEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public Class getEventClass() {
        return TypedIntItem.class;
    }

    @Override
    public void onEvent(Event event) {
        final List<Integer> types = new ArrayList<>();
        this.handler.onBusEvent(types::add);
        ContentTypeSource item = (ContentTypeSource) event;
        if (types.contains(item.getViewType())) {
            this.handler.onComponentEvent(item);
        }
    }
}
