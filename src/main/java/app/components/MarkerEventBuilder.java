package app.components;

import com.facebook.quicklog.EventBuilder;
import com.facebook.quicklog.PerformanceLoggingEvent;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Builds a one-off event from a marker made for it. report() posts the event when the marker is
 * sampled, tells the marker's listeners, returns the marker to its pool and this builder to POOL,
 * where one builder is cached for reuse.
 */
public final class MarkerEventBuilder implements EventBuilder {
    public static final AtomicReference<MarkerEventBuilder> POOL = new AtomicReference<>();

    public EventMarker marker;
    public QuickPerformanceLoggerImpl owner;
    public MarkerInfo info;

    @Override
    public EventBuilder setLevel(int level) {
        this.marker.mode = level;
        return this;
    }

    @Override
    public void report() {
        QuickPerformanceLoggerImpl owner = this.owner;
        EventMarker marker = this.marker;
        if (marker.dirty) {
            PerformanceLoggingEvent event = MarkerManager.buildEvent(owner.markerStore, marker, owner.clock.nowNanos(), TimeUnit.NANOSECONDS, (short) 1, false, true, 1);
            owner.postEvent(event);
        }
        ListenerDispatch.dispatch(owner.listenerState.samplingBase, marker, 2, this.info);
        if (owner.markerContextFactory != null && this.info != null) {
            owner.markerContextFactory.release(this.info);
        }
        EventMarker.POOL.release(marker);
        this.marker = null;
        this.owner = null;
        this.info = null;
        POOL.set(this);
    }
}
