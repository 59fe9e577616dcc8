package app.components;

/**
 * Told by the logger when a marker instance has ended or been dropped while the dispatch thread
 * replays a call (currentEvent); records the instance as off as of that call.
 */
public final class ListenerNotifier {
    public final MarkerState markerState;
    public MarkerEvent currentEvent;

    public ListenerNotifier(MarkerState markerState) {
        this.markerState = markerState;
    }

    public void notifyMarker(int markerId, int instanceId) {
        MarkerEvent event = this.currentEvent;
        if (event != null) {
            this.markerState.recordState(markerId, instanceId, event.sequence, 2);
        }
    }
}
