package app.components;

/**
 * The listener state of the performance logger, replaced whole when listeners' markers change:
 * the listeners and which markers each follows (samplingBase), the listeners that also follow
 * unsampled markers (sampler), the metadata provider bits listeners want per marker
 * (providerMasks, also read as markerMasks), and the numbering of actions (sequencer).
 */
public final class MarkerConfig {
    public final MarkerListener[] listeners;
    public final Diagnostics diagnostics;
    public final MarkerConfig2 config;
    public final NanoClock clock;
    public final SampleCounter sampleCounter;
    public final SamplingBase samplingBase;
    public final MarkerFlagTable sampler = new MarkerFlagTable();
    public final MarkerFlagTable providerMasks = new MarkerFlagTable();
    public final MarkerFlagTable markerMasks;
    public final ActionSequencer sequencer = new ActionSequencer();

    public MarkerConfig(MarkerListener[] listeners, Diagnostics diagnostics, MarkerConfig2 config, NanoClock clock, SampleCounter sampleCounter) {
        this.listeners = listeners;
        this.diagnostics = diagnostics;
        this.config = config;
        this.clock = clock;
        this.sampleCounter = sampleCounter;
        this.samplingBase = new SamplingBase(listeners);
        this.markerMasks = this.providerMasks;
        if (listeners != null) {
            for (int i = 0; i < listeners.length && i < 64; i++) {
                int[] ids = listeners[i].markerIds();
                if (ids == null) {
                    if (listeners[i].followsUnsampled()) {
                        this.sampler.globalFlags |= 1L << i;
                    }
                    this.providerMasks.globalFlags |= listeners[i].metadataMask();
                    continue;
                }
                for (int id : ids) {
                    if (listeners[i].followsUnsampled()) {
                        this.sampler.or(id, 1L << i);
                    }
                    this.providerMasks.or(id, listeners[i].metadataMask());
                }
            }
        }
    }

    /**
     * True when a listener follows the marker.
     */
    public boolean isMarkerEnabled(int markerId) {
        return this.samplingBase.getListenerMask(markerId) != 0L;
    }

    public boolean hasListenerFor(int markerId) {
        return isMarkerEnabled(markerId);
    }

    public void notifyChange(EventMarker marker, MarkerInfo info) {
        ListenerDispatch.dispatch(this.samplingBase, marker, 5, info);
    }

    /**
     * Tells the marker's listeners of a point and counts it.
     */
    public void recordSample(EventMarker marker, String pointName, MarkerExtras extras, long timeMs, boolean explicitTime, int level, MarkerInfo info) {
        if (this.sampleCounter != null) {
            this.sampleCounter.count.incrementAndGet();
        }
        ListenerDispatch.dispatch(this.samplingBase, marker, 6, info);
    }
}
