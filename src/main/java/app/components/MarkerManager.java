/*
 * Tracks in-progress performance markers under a key mixed from marker id and instance, records
 * their start, intermediate points and drop, and turns a marker into a pooled
 * PerformanceLoggingEvent. markerStart creates or restarts an EventMarker and may first gather
 * start metadata from providers whose bit masks match the marker. markerPoint and
 * markerPointOnInstance append timed points, and markerDrop removes and recycles a marker. Every
 * direct access to the markers map goes through a static helper that takes readLock, while
 * multi-step updates run inside writeLock sections. When a point needs provider values, they are
 * gathered between two locked phases, and the second phase checks the marker again before writing.
 */
package app.components;

import android.util.SparseArray;

import com.facebook.common.util.TriState;
import com.facebook.quicklog.PerformanceLoggingEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class MarkerManager {
    public EventMarker latestMarker;
    /**
     * Maps markerKey(markerId, instance) to EventMarker; only the static helpers below touch it,
     * each under readLock.
     */
    public final SparseArray markers = new SparseArray();
    /**
     * Holds collections per markerKey, written by setMarkerCollection under writeLock.
     */
    public final SparseArray markerCollections = new SparseArray();
    /**
     * Guards the check-and-set of enabled in updateEnabledState, so only one thread applies a
     * given transition.
     */
    private final Object toggleLock = new Object();
    private final MetadataProvider[] providers;
    private final ListenerRegistry listener;
    private final NanoClock clock;
    public final TimedLock writeLock;
    public final TimedLock readLock;
    /**
     * Per-module trace tag lists, indexed in buildEvent by the upper 16 bits of a marker id; slots
     * may be null.
     */
    public final ArrayList[] extraTags = new ArrayList[849];
    /**
     * Cached copy of the global enabled switch; null means not yet known, which makes the next
     * updateEnabledState call resolve it.
     */
    private volatile Boolean enabled;
    public MarkerConfig2 config;
    public final MarkerTimer timer;
    public final boolean lockless;
    public final BuilderPool builderPool = new BuilderPool(this);

    public MarkerManager(ExperimentGate stateProvider, MarkerTimer timer, MetadataProvider[] providers, MarkerConfig2 markerConfig2, boolean lockless, ListenerRegistry listener, NanoClock clock) {
        this.providers = providers;
        this.listener = listener;
        this.clock = clock;
        this.writeLock = new TimedLock(clock);
        this.readLock = new TimedLock(clock);
        // This may leave enabled null, which updateEnabledState treats as a state that differs
        // from the global switch.
        this.enabled = stateProvider.state().asBooleanObject();
        this.config = markerConfig2;
        this.timer = timer;
        this.lockless = lockless;
    }

    /**
     * Positional iteration relies on this count together with markerAt(i) for i from 0 to count
     * minus one.
     */
    public static int markerCount(MarkerManager markerManager) {
        markerManager.readLock.lock();
        try {
            return markerManager.markers.size();
        } finally {
            markerManager.readLock.unlock();
        }
    }

    /**
     * Returns the position of key n in the SparseArray, or a negative value when absent;
     * markerStart pairs it with markerAt.
     */
    public static int indexOfMarker(MarkerManager markerManager, int n) {
        markerManager.readLock.lock();
        try {
            return markerManager.markers.indexOfKey(n);
        } finally {
            markerManager.readLock.unlock();
        }
    }

    /**
     * Gathers start metadata from each provider whose mask shares a bit with l and that the
     * current experiment snapshot enables. Results are keyed by the lowest set bit of the
     * provider's mask. The array is created lazily, so the result is null when providers is null,
     * l is 0, the snapshot is null or no provider matches. markerStart calls this before taking
     * writeLock.
     */
    public static SparseArray collectProviderValues(MarkerManager markerManager, long l, MarkerInfo providerTimings) {
        if (markerManager.providers == null || l == 0L) {
            return null;
        }
        SparseArray sparseArray = null;
        MarkerConfig2 markerConfig2 = markerManager.config;
        ExperimentSnapshot experimentSnapshot = markerConfig2 == null ? null : markerConfig2.getSnapshot();
        // The baseline clock reading is taken only when timings are requested, so nothing reads
        // the clock otherwise.
        long l2 = providerTimings == null ? 0L : markerManager.clock.nowNanos();
        int n = 0;
        do {
            if (n >= markerManager.providers.length) {
                return sparseArray;
            }
            MetadataProvider provider = markerManager.providers[n];
            if ((provider.getMask() & l) != 0L && experimentSnapshot != null && provider.isEnabled(experimentSnapshot)) {
                if (sparseArray == null) {
                    sparseArray = new SparseArray();
                }
                // The key is the index of the provider mask's lowest set bit; for a mask of 0b1000
                // the key is 3.
                sparseArray.put(Long.numberOfTrailingZeros(provider.getMask()), provider.getStartMetadata());
                // Each entry records the provider's position and the nanoseconds since the
                // previous recorded provider (or since the baseline), so the durations add up to
                // the total time spent.
                if (providerTimings != null) {
                    long l3 = markerManager.clock.nowNanos();
                    providerTimings.indices.add(Integer.valueOf(n));
                    providerTimings.durations.add(Long.valueOf(l3 - l2));
                    l2 = l3;
                }
            }
            ++n;
        } while (true);
    }

    /**
     * Fills a pooled event from the marker, with l in timeUnit as the end time. bl becomes the
     * cancelled flag, s the action id and the low byte of n goes into flags. bl2 decides whether
     * the marker's extras and tags move into the event.
     */
    public static PerformanceLoggingEvent buildEvent(MarkerManager markerManager, EventMarker eventMarker, long l, TimeUnit timeUnit, short s, boolean bl, boolean bl2, int n) {
        PerformanceLoggingEvent performanceLoggingEvent = (PerformanceLoggingEvent) PerformanceLoggingEvent.EVENT_POOL.obtain();
        // Total duration is the end time minus the start; with createdAt 1000 and an end of 2000
        // ns this gives 1000.
        performanceLoggingEvent.durationNanos = timeUnit.toNanos(l) - eventMarker.createdAt;
        if (eventMarker.structured) {
            performanceLoggingEvent.copyFrom(eventMarker.structuredValues);
        } else {
            // Only non-structured markers reach this branch, so valueTypes is the list paired with
            // the annotations.
            performanceLoggingEvent.setAnnotations(eventMarker.getPairs(), eventMarker.structured ? eventMarker.structuredValues.getValueTypes() : eventMarker.valueTypes);
        }
        List list = eventMarker.extraEntries;
        if (list != null && !list.isEmpty()) {
            performanceLoggingEvent.traceTags.addAll(list);
        }
        // The points recorder moves to the event and the marker's field is cleared, so the two
        // objects never share one recorder.
        PointsRecorder scratchBuffers = eventMarker.scratch;
        eventMarker.scratch = null;
        performanceLoggingEvent.intermediatePoints = scratchBuffers;
        // the upper 16 bits of the marker id select the module's extra tags
        short module = (short) (eventMarker.markerId >> 16);
        // A negative marker id gives a negative module, so this check skips it.
        if (module >= 0 && module <= 839) {
            List moduleTags = markerManager.extraTags[module];
            if (moduleTags != null && !moduleTags.isEmpty()) {
                performanceLoggingEvent.traceTags.addAll(moduleTags);
            }
        }
        // Bits 16 to 23 are cleared and replaced by the low byte of n; for n of 0x1FF only 0xFF is
        // kept, giving 0xFF0000 in that field.
        performanceLoggingEvent.flags = (n & 0xFF) << 16 | (performanceLoggingEvent.flags &= ~0xFF0000);
        performanceLoggingEvent.eventId = eventMarker.markerId;
        performanceLoggingEvent.actionId = s;
        performanceLoggingEvent.timestampNanos = eventMarker.updatedAt;
        performanceLoggingEvent.timeSinceBootNanos = eventMarker.createdAt;
        performanceLoggingEvent.instanceId = eventMarker.sequence;
        performanceLoggingEvent.subId = eventMarker.sampleId;
        performanceLoggingEvent.startTimeNanos = eventMarker.endTime;
        performanceLoggingEvent.alwaysOn = eventMarker.forced;
        performanceLoggingEvent.missingConfig = eventMarker.finished;
        performanceLoggingEvent.prevActionId = eventMarker.code;
        // elapsedNanos holds the absolute time of the last point or start, so this is the time
        // since that point: a last point at 1500 and an end at 2000 give 500.
        performanceLoggingEvent.prevActionDurationNanos = timeUnit.toNanos(l) - eventMarker.elapsedNanos;
        performanceLoggingEvent.moduleName = eventMarker.name;
        performanceLoggingEvent.hasAppStartState = eventMarker.ended;
        performanceLoggingEvent.extraData = eventMarker.config;
        performanceLoggingEvent.wasBackgrounded = eventMarker.sampling;
        performanceLoggingEvent.dataAnnotationLevel = eventMarker.mode;
        // With bl2 the event takes over the extras and tags and the marker's fields are nulled;
        // otherwise the event gets none.
        if (bl2) {
            SparseArray sparseArray = eventMarker.extras;
            eventMarker.extras = null;
            performanceLoggingEvent.sparseValues = sparseArray;
            sparseArray = eventMarker.tags;
            eventMarker.tags = null;
            performanceLoggingEvent.sparseExtras = sparseArray;
        } else {
            performanceLoggingEvent.sparseValues = null;
            performanceLoggingEvent.sparseExtras = null;
        }
        performanceLoggingEvent.cancelled = bl;
        performanceLoggingEvent.qplLibVersion = eventMarker.label;
        performanceLoggingEvent.eventInProgress = eventMarker.lossTracked;
        performanceLoggingEvent.dirty = eventMarker.dirty;
        return performanceLoggingEvent;
    }

    public static EventMarker getMarker(MarkerManager markerManager, int n) {
        markerManager.readLock.lock();
        try {
            return (EventMarker) markerManager.markers.get(n);
        } finally {
            markerManager.readLock.unlock();
        }
    }

    /**
     * Lookup and removal happen under one readLock hold, so the marker that is returned is the one
     * that was removed; null when the key is absent.
     */
    public static EventMarker removeMarker(MarkerManager markerManager, int n) {
        EventMarker eventMarker;
        markerManager.readLock.lock();
        try {
            eventMarker = (EventMarker) markerManager.markers.get(n);
            if (eventMarker != null) {
                markerManager.markers.remove(n);
            }
        } finally {
            markerManager.readLock.unlock();
        }
        return eventMarker;
    }

    /**
     * n is a position in the SparseArray, not a key; callers take it from indexOfMarker or from a
     * loop bounded by markerCount.
     */
    public static EventMarker markerAt(MarkerManager markerManager, int n) {
        markerManager.readLock.lock();
        try {
            return (EventMarker) markerManager.markers.valueAt(n);
        } finally {
            markerManager.readLock.unlock();
        }
    }

    /**
     * Replaces any marker already stored under key n.
     */
    public static void putMarker(MarkerManager markerManager, int n, EventMarker eventMarker) {
        markerManager.readLock.lock();
        try {
            markerManager.markers.put(n, eventMarker);
        } finally {
            markerManager.readLock.unlock();
        }
    }

    /**
     * Hands each matching provider the value stored at its lowest mask bit in sparseArray, or null
     * when sparseArray is null. The matching rule is the same as in collectProviderValues, so
     * markerDrop can pass back the values gathered at start.
     */
    public static void notifyProviders(MarkerManager markerManager, SparseArray sparseArray, long l) {
        if (markerManager.providers == null || l == 0L) {
            return;
        }
        MarkerConfig2 markerConfig2 = markerManager.config;
        ExperimentSnapshot experimentSnapshot = markerConfig2 == null ? null : markerConfig2.getSnapshot();
        for (MetadataProvider provider : markerManager.providers) {
            if ((provider.getMask() & l) == 0L || experimentSnapshot == null || !provider.isEnabled(experimentSnapshot)) continue;
            int n2 = Long.numberOfTrailingZeros(provider.getMask());
            provider.deliver(sparseArray != null ? sparseArray.get(n2) : null);
        }
    }

    public static boolean isMarkerActive(MarkerManager markerManager, int n, MarkerConfig markerConfig) {
        markerManager.readLock.lock();
        try {
            return MarkerManager.isActive((EventMarker) markerManager.markers.get(n), markerConfig);
        } finally {
            markerManager.readLock.unlock();
        }
    }

    /**
     * A null marker is never active; a dirty marker counts as active even when the config has its
     * id disabled.
     */
    public static boolean isActive(EventMarker eventMarker, MarkerConfig markerConfig) {
        return eventMarker != null && (eventMarker.dirty || markerConfig.isMarkerEnabled(eventMarker.markerId));
    }

    /**
     * Like collectProviderValues, but it calls getMetadata rather than getStartMetadata. The array
     * is always allocated, so an empty array comes back when nothing matches. The config snapshot
     * is read again for each provider. markerPoint and markerPointOnInstance call it between their
     * two locked phases.
     */
    public final SparseArray snapshotProviderValues(long l, MarkerInfo providerTimings) {
        if (this.providers == null || l == 0L) {
            return null;
        }
        SparseArray sparseArray = new SparseArray();
        long l2 = providerTimings == null ? 0L : this.clock.nowNanos();
        int n = 0;
        do {
            if (n >= this.providers.length) {
                return sparseArray;
            }
            MetadataProvider provider = this.providers[n];
            MarkerConfig2 markerConfig2 = this.config;
            ExperimentSnapshot experimentSnapshot = markerConfig2 == null ? null : markerConfig2.getSnapshot();
            if ((provider.getMask() & l) != 0L && experimentSnapshot != null && provider.isEnabled(experimentSnapshot)) {
                sparseArray.put(Long.numberOfTrailingZeros(provider.getMask()), provider.getMetadata());
                if (providerTimings != null) {
                    long l3 = this.clock.nowNanos();
                    providerTimings.indices.add(Integer.valueOf(n));
                    providerTimings.durations.add(Long.valueOf(l3 - l2));
                    l2 = l3;
                }
            }
            ++n;
        } while (true);
    }

    /**
     * Lists the instance indexes of every tracked marker with id n that was created before l; with
     * l of -1 every instance of n qualifies. writeLock is taken before readLock, the same order
     * updateEnabledState uses.
     */
    public final List getActiveInstanceIds(int n, long l) {
        ArrayList arrayList = new ArrayList();
        this.writeLock.lock();
        this.readLock.lock();
        try {
            int n2 = MarkerManager.markerCount(this);
            for (int i = 0; i < n2; ++i) {
                EventMarker eventMarker = MarkerManager.markerAt(this, i);
                // For example, with n 7 and l 5000, a marker with id 7 created at 4000 is kept and
                // one created at 6000 is skipped.
                if (eventMarker.markerId != n || l != -1L && eventMarker.createdAt >= l) continue;
                arrayList.add(Integer.valueOf(eventMarker.index));
            }
        } finally {
            this.readLock.unlock();
            this.writeLock.unlock();
        }
        return arrayList;
    }

    /**
     * Removes the marker for (n, n2) and finishes it as dropped: providers get back their start
     * values, a listener and the debug log are told, and listeners get dispatch code 4. Then the
     * marker goes back to the pool. Nothing happens when no marker is stored under the key.
     */
    public final void markerDrop(int n, int n2, PerfLoggerHolder perfLoggerHolder, int n3, long l, TimeUnit timeUnit, MarkerConfig markerConfig, ListenerNotifier listenerNotifier) {
        int n4 = MarkerManager.markerKey(n, n2);
        this.writeLock.lock();
        try {
            EventMarker eventMarker = MarkerManager.removeMarker(this, n4);
            if (eventMarker != null) {
                SparseArray sparseArray = eventMarker.extras;
                if (sparseArray != null) {
                    // endTime holds the provider mask that markerStart stored, so only the
                    // providers that produced these extras are notified.
                    MarkerManager.notifyProviders(this, sparseArray, eventMarker.endTime);
                }
                eventMarker.priority = n3;
                eventMarker.elapsedNanos = timeUnit.toNanos(l);
                if (listenerNotifier != null) {
                    listenerNotifier.notifyMarker(eventMarker.markerId, eventMarker.index);
                }
                QuickPerformanceLoggerImpl.logDebugPoint(perfLoggerHolder.logger, "markerDropped", n, null, (String) null);
                ListenerDispatch.dispatch(markerConfig.samplingBase, eventMarker, 4, null);
                // The marker is released only after every use above; after this it may be reused
                // by a later markerStart.
                EventMarker.POOL.release(eventMarker);
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * The first activity check runs without writeLock as a cheap early exit.
     */
    public final void addMarkerEntry(int n, int n2, String string, MarkerConfig markerConfig) {
        int n3 = MarkerManager.markerKey(n, n2);
        if (!MarkerManager.isMarkerActive(this, n3, markerConfig)) {
            return;
        }
        this.writeLock.lock();
        try {
            EventMarker eventMarker = MarkerManager.getMarker(this, n3);
            // The check is repeated under writeLock because the marker may have been removed or
            // replaced after the first check.
            if (MarkerManager.isActive(eventMarker, markerConfig)) {
                eventMarker.extraEntries.add(string);
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    public final void setMarkerCollection(int n, int n2, Collection collection) {
        this.writeLock.lock();
        try {
            this.markerCollections.put(MarkerManager.markerKey(n, n2), collection);
        } finally {
            this.writeLock.unlock();
        }
    }

    public EventMarker getLatestQuickEventForTest() {
        return this.latestMarker;
    }

    /**
     * Syncs the cached enabled flag with the global switch and returns the switch value. The fast
     * path skips locking when the cache already matches. Under toggleLock the value is checked
     * again, so only one thread applies a given change. On a switch to enabled, every tracked
     * marker has its sampling state set to true; a switch to disabled leaves markers untouched.
     */
    public final boolean updateEnabledState() {
        boolean bl = QuickLogEnabler.INSTANCE.isEnabled();
        Boolean bl2 = this.enabled;
        if (bl2 == null || bl2.booleanValue() != bl) {
            synchronized (this.toggleLock) {
                if (this.enabled != null && this.enabled.booleanValue() == bl) {
                    return bl;
                }
                this.enabled = bl;
            }
            if (this.enabled) {
                this.writeLock.lock();
                this.readLock.lock();
                try {
                    int n = MarkerManager.markerCount(this);
                    for (int i = 0; i < n; ++i) {
                        MarkerManager.markerAt(this, i).setSamplingState(TriState.valueOf(true), false);
                    }
                } finally {
                    this.readLock.unlock();
                    this.writeLock.unlock();
                }
                return bl;
            }
        }
        return bl;
    }

    /**
     * Records a point for the marker under (n, n2). n3 is the point's code, string and
     * markerExtras its data, and n5 becomes the marker's priority even when the marker is
     * inactive. When the marker has a provider mask and n4 is nonzero, provider values are
     * gathered after the first locked phase and written in a second one; otherwise the point is
     * written at once with no provider values.
     */
    public final void markerPoint(int n, int n2, int n3, long l, TimeUnit timeUnit, boolean bl, String string, MarkerExtras markerExtras, int n4, SparseArray sparseArray, int n5, MarkerConfig markerConfig, MarkerInfo providerTimings) {
        SparseArray sparseArray2 = sparseArray;
        int key = MarkerManager.markerKey(n, n2);
        this.writeLock.startTiming(providerTimings);
        boolean deferred = false;
        long mask = 0L;
        int sequence = 0;
        long elapsed = 0L;
        try {
            EventMarker eventMarker = MarkerManager.getMarker(this, key);
            if (eventMarker != null) {
                eventMarker.priority = n5;
                if (MarkerManager.isActive(eventMarker, markerConfig)) {
                    // The point time is stored relative to the start: with createdAt 1000 and a
                    // point at 1500 ns, elapsed is 500.
                    elapsed = timeUnit.toNanos(l) - eventMarker.createdAt;
                    mask = eventMarker.endTime;
                    // The sequence is saved so the second phase can tell whether the marker was
                    // dropped and started again under the same key in between.
                    sequence = eventMarker.sequence;
                    if (mask != 0L && n4 != 0) {
                        // provider values are collected outside the lock, the point is recorded afterwards
                        deferred = true;
                    } else {
                        TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
                        if (eventMarker.scratch == null) {
                            eventMarker.scratch = new PointsRecorder();
                        }
                        eventMarker.scratch.append(elapsed, timeUnit2, n3, string, markerExtras, null);
                        // elapsedNanos becomes the absolute point time (1000 + 500 = 1500 in the
                        // example), which buildEvent later subtracts from the end time.
                        eventMarker.elapsedNanos = eventMarker.createdAt + elapsed;
                        markerConfig.recordSample(eventMarker, string, markerExtras, timeUnit.toMillis(l), bl, n3, providerTimings);
                    }
                    if (providerTimings != null) {
                        providerTimings.sampled = true;
                    }
                }
            }
        } finally {
            this.writeLock.unlock();
        }
        if (deferred) {
            // Values passed in by the caller take the place of a fresh provider snapshot.
            if (sparseArray == null) {
                sparseArray2 = this.snapshotProviderValues(mask, providerTimings);
            }
            this.writeLock.startTiming(providerTimings);
            try {
                EventMarker eventMarker = MarkerManager.getMarker(this, key);
                // The point is written only if the same marker instance is still stored and still
                // active; otherwise the gathered values are discarded.
                if (eventMarker != null && eventMarker.sequence == sequence && MarkerManager.isActive(eventMarker, markerConfig)) {
                    TimeUnit timeUnit3 = TimeUnit.NANOSECONDS;
                    if (eventMarker.scratch == null) {
                        eventMarker.scratch = new PointsRecorder();
                    }
                    eventMarker.scratch.append(elapsed, timeUnit3, n3, string, markerExtras, sparseArray2);
                    eventMarker.elapsedNanos = eventMarker.createdAt + elapsed;
                    markerConfig.recordSample(eventMarker, string, markerExtras, timeUnit.toMillis(l), bl, n3, providerTimings);
                }
            } finally {
                this.writeLock.unlock();
            }
        }
    }

    /**
     * Starts or restarts the marker under (n, n2) if the config enables id n. Provider start
     * metadata is gathered before locking, and only when the caller passed none and the config has
     * a provider mask for n. When the caller supplies values, the stored mask stays 0, so later
     * points never take the deferred path.
     */
    public final void markerStart(int n, int n2, String string, long l, TimeUnit timeUnit, boolean bl, int n3, boolean bl2, int n4, int n5, MarkerSampleRate providerMaskSource, SparseArray sparseArray, MarkerConfig markerConfig, MarkerInfo providerTimings) {
        SparseArray sparseArray2 = sparseArray;
        int key = MarkerManager.markerKey(n, n2);
        if (!markerConfig.isMarkerEnabled(n)) {
            return;
        }
        long mask;
        if (sparseArray == null) {
            long l2 = markerConfig.providerMasks.get(n);
            if (l2 != 0L) {
                mask = providerMaskSource.metadataFlagsFor(n);
                sparseArray2 = MarkerManager.collectProviderValues(this, mask, providerTimings);
            } else {
                mask = 0L;
            }
        } else {
            mask = 0L;
        }
        this.writeLock.startTiming(providerTimings);
        try {
            int index = MarkerManager.indexOfMarker(this, key);
            EventMarker eventMarker;
            // A restart keeps the existing marker object and resets only its start time and
            // auto-timing flag; fields such as sequence and name stay as they were.
            if (index >= 0) {
                eventMarker = MarkerManager.markerAt(this, index);
                eventMarker.createdAt = timeUnit.toNanos(l);
                eventMarker.autoTimed = bl;
            } else {
                // A new marker comes from the pool, so every field read later is set here, not
                // left over from its last use.
                boolean bl3 = !bl2;
                String string2 = this.lockless ? "lockless_1_0" : "blocking_2_0";
                MarkerConfig2 markerConfig2 = this.config;
                boolean bl4 = markerConfig2 == null ? false : markerConfig2.isBinaryAnnotationsEnabled();
                eventMarker = (EventMarker) EventMarker.POOL.acquire();
                eventMarker.structured = bl4;
                eventMarker.markerId = n;
                eventMarker.index = n2;
                eventMarker.createdAt = timeUnit.toNanos(l);
                eventMarker.autoTimed = bl;
                eventMarker.sequence = n3;
                eventMarker.enabled = bl3;
                eventMarker.startTime = 0L;
                eventMarker.elapsedNanos = timeUnit.toNanos(l);
                eventMarker.priority = n4;
                eventMarker.label = string2;
                // The marker is published under writeLock, so the name set right after is in place
                // before any other writeLock holder can read it.
                MarkerManager.putMarker(this, key, eventMarker);
                eventMarker.name = string;
            }
            // These fields are set on both new and restarted markers; endTime carries the provider
            // mask that markerPoint and markerDrop read.
            eventMarker.endTime = mask;
            eventMarker.extras = sparseArray2;
            eventMarker.flags = n5;
            // Listeners get dispatch code 1 for the start.
            ListenerDispatch.dispatch(markerConfig.samplingBase, eventMarker, 1, providerTimings);
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Records a point on a given marker object rather than looking it up by key. n must equal the
     * marker's current refCount; otherwise false is returned and nothing is written. The result is
     * true whenever the refCount matched, even if the marker is inactive. The deferral rule is the
     * one markerPoint uses, with n3 in place of its n4.
     */
    public final boolean markerPointOnInstance(EventMarker eventMarker, int n, int n2, long l, TimeUnit timeUnit, boolean bl, String string, MarkerExtras markerExtras, int n3, int n4, MarkerConfig markerConfig, MarkerInfo providerTimings) {
        this.writeLock.startTiming(providerTimings);
        long elapsed = 0L;
        long mask = 0L;
        boolean deferred = false;
        try {
            // The early return still passes through the finally block, so writeLock is released.
            if (n != eventMarker.refCount.get()) {
                return false;
            }
            eventMarker.priority = n4;
            elapsed = timeUnit.toNanos(l) - eventMarker.createdAt;
            mask = eventMarker.endTime;
            if (MarkerManager.isActive(eventMarker, markerConfig)) {
                if (mask == 0L || n3 == 0) {
                    TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
                    if (eventMarker.scratch == null) {
                        eventMarker.scratch = new PointsRecorder();
                    }
                    eventMarker.scratch.append(elapsed, timeUnit2, n2, string, markerExtras, null);
                    eventMarker.elapsedNanos = eventMarker.createdAt + elapsed;
                    markerConfig.recordSample(eventMarker, string, markerExtras, timeUnit.toMillis(l), bl, n2, providerTimings);
                } else {
                    deferred = true;
                }
                if (providerTimings != null) {
                    providerTimings.sampled = true;
                }
            }
        } finally {
            this.writeLock.unlock();
        }
        if (deferred) {
            SparseArray sparseArray = this.snapshotProviderValues(mask, providerTimings);
            this.writeLock.startTiming(providerTimings);
            try {
                // refCount is checked again after the unlocked provider call, since the marker may
                // have changed hands in the meantime.
                if (n != eventMarker.refCount.get()) {
                    return false;
                }
                TimeUnit timeUnit3 = TimeUnit.NANOSECONDS;
                if (eventMarker.scratch == null) {
                    eventMarker.scratch = new PointsRecorder();
                }
                eventMarker.scratch.append(elapsed, timeUnit3, n2, string, markerExtras, sparseArray);
                eventMarker.elapsedNanos = eventMarker.createdAt + elapsed;
                markerConfig.recordSample(eventMarker, string, markerExtras, timeUnit.toMillis(l), bl, n2, providerTimings);
            } finally {
                this.writeLock.unlock();
            }
            return true;
        }
        return true;
    }

    /**
     * Multiplication binds tighter than XOR and wraps on int overflow. Instance 0 gives n itself,
     * so markerKey(5, 0) is 5.
     */
    public static int markerKey(int n, int n2) {
        return n ^ n2 * 179426549;
    }
}
