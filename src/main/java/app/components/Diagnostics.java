package app.components;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Watches the performance logger itself. While enabled, each logger call on a marker gets a
 * MarkerInfo (statsFor) that is reported as a diagnostics event when the call is done; events
 * records the logger's own events. It also counts ends with and without an event, and knows
 * whether the app is in the background.
 */
public class Diagnostics {
    public final AtomicBoolean loggedOnce = new AtomicBoolean();
    public final DiagnosticsEvents events;
    public final NanoClock clock;
    public final AtomicInteger endsWithEvent = new AtomicInteger();
    public final AtomicInteger endsWithoutEvent = new AtomicInteger();
    public volatile boolean enabled;
    public volatile boolean appBackgrounded;

    public Diagnostics(DiagnosticsEvents events, NanoClock clock) {
        this.events = events;
        this.clock = clock;
    }

    public static boolean isEnabled(Diagnostics diagnostics) {
        return diagnostics.enabled;
    }

    public static boolean isAppBackgrounded(Diagnostics diagnostics) {
        return diagnostics.appBackgrounded;
    }

    /**
     * True when the call's stats are not reported.
     */
    public static boolean skippedBySampling(Diagnostics diagnostics, MarkerInfo info) {
        return !diagnostics.enabled;
    }

    public MarkerInfo statsFor(int markerId) {
        if (!this.enabled) {
            return null;
        }
        MarkerInfo info = (MarkerInfo) MarkerInfo.POOL.obtain();
        info.markerId = markerId;
        info.startNanos = this.clock.nowNanos();
        return info;
    }

    public void onStart(MarkerInfo info) {
        report("MARKER_START_TIME", info);
    }

    public void onPoint(MarkerInfo info) {
        report("MARKER_POINT_TIME", info);
    }

    public void update(MarkerInfo info) {
        report("MARKER_ANNOTATE_TIME", info);
    }

    public void release(MarkerInfo info) {
        MarkerInfo.POOL.release(info);
    }

    public void recordEnd(boolean posted) {
        (posted ? this.endsWithEvent : this.endsWithoutEvent).incrementAndGet();
    }

    private void report(String name, MarkerInfo info) {
        if (!skippedBySampling(this, info)) {
            DiagnosticsEvents.send(this.events, name, info, this.clock.nowNanos() - info.startNanos);
        }
        MarkerInfo.POOL.release(info);
    }
}
