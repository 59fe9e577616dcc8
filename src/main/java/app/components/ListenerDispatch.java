package app.components;

/**
 * Tells the listeners that follow a marker what happened to it (kind 1 start, 2 end, 3 restart,
 * 4 drop, 5 annotation, 6 point).
 */
public final class ListenerDispatch {
    private ListenerDispatch() {
    }

    public static void dispatch(SamplingBase base, EventMarker marker, int kind, MarkerInfo info) {
        long mask = base.getListenerMask(marker.markerId);
        if (mask == 0L) {
            return;
        }
        int notified = 0;
        for (int i = 0; i < base.listeners.length && i < 64; i++) {
            if ((mask & (1L << i)) != 0L) {
                marker.listenerIndex = i;
                base.listeners[i].onMarkerEvent(marker, kind);
                notified++;
            }
        }
        base.stats.notificationCount.getAndAdd(notified);
    }
}
