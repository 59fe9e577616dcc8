package app.components;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The pending calls of a queued logger: many threads append at tail, the dispatch thread takes
 * from head. It starts with only the stub node, which keeps head from ever being empty.
 */
public final class NodeQueue {
    public final MarkerEvent stub = new MarkerEvent(0);
    public MarkerEvent head = this.stub;
    public final AtomicReference<MarkerEvent> tail = new AtomicReference<>(this.stub);
    public final AtomicInteger size = new AtomicInteger();
}
