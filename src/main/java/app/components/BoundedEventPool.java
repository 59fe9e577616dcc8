package app.components;

import com.facebook.quicklog.PerformanceLoggingEvent;

/**
 * The pool of PerformanceLoggingEvents, keeping at most maxInstances idle ones.
 */
public final class BoundedEventPool extends EventPool {
    public BoundedEventPool(int maxInstances) {
        super(maxInstances);
    }

    @Override
    protected Poolable create() {
        return new PerformanceLoggingEvent();
    }
}
