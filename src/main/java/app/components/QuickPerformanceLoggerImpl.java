/*
 * Tracks performance markers keyed by marker id and instance key, from start through points, tags
 * and typed annotations to an end, drop or cancel, and turns sampled ones into pooled
 * PerformanceLoggingEvent objects posted to the main executor. Each marker's sample rate is
 * resolved from its configured rate, cached debug and perf-logging tri-states, the gate config,
 * always-on overrides and the optional experiment config; Integer.MAX_VALUE means not sampled.
 * Live markers sit in a MarkerManager guarded by its writeLock, and ListenerDispatch tells
 * listeners of starts (1), ends (2) and restarts (3). Most entry points first return early when
 * isMarkerSampledOut reports that the experiment killed logging for a non-exempt marker.
 */
package app.components;

import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.facebook.common.dextricks.stats.ClassLoadingStats;
import com.facebook.common.util.TriState;
import com.facebook.quicklog.EventBuilder;
import com.facebook.quicklog.PerformanceLoggingEvent;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class QuickPerformanceLoggerImpl implements QuickPerformanceLogger {
    // Sorted marker ids that stay active while the experiment turns logging off
    public static volatile int[] sortedSampleIds;
    /**
     * OR-ed into a marker's metadata flag word (held in its endTime field) whenever a
     * DeferredMarkerTask is attached, both when a new marker starts and when a running one
     * restarts.
     */
    public static final long defaultEventFlags = EventFlags.FLAG_2 | EventFlags.FLAG_7 | EventFlags.FLAG_10 | EventFlags.FLAG_1;
    /**
     * Set by sendEvent once an event is handed to the main executor, and cleared when the gate
     * drops an app-start event; lastSentPLEForTest reads and clears it.
     */
    public PerformanceLoggingEvent lastSentEvent;
    /**
     * Per-marker sample-rate overrides written by setAlwaysOnSampleRate and read by getSampleRate,
     * both under markerLock. Integer.MIN_VALUE is used as the "no override" value in lookups,
     * which is why setAlwaysOnSampleRate rejects it.
     */
    public final SparseIntArray alwaysOnSampleRates = new SparseIntArray();
    /**
     * Cached debug-logging state, fetched from config on first use by isDebugLoggingEnabled. If
     * config itself answers UNSET, the fetch is repeated on the next call; concurrent first calls
     * may both fetch, which only repeats the same read.
     */
    private volatile TriState enabledState = TriState.UNSET;
    /**
     * Cached perf-logging state, filled lazily by isPerfLoggingEnabled in the same way as
     * enabledState.
     */
    private volatile TriState sampledState = TriState.UNSET;
    /**
     * Source of the per-marker unique id stored in marker.sequence, drawn from 0 up to but not
     * including Integer.MAX_VALUE.
     */
    public final Random random = new Random();
    /**
     * Holds a back-reference to this logger; it is passed to the store's markerDrop and used by
     * endAllMarkersInternal to reach logDebugPoint and postEvent.
     */
    public final PerfLoggerHolder markerStateListener = new PerfLoggerHolder(this);
    public final SupplierBase deviceInfoSupplier;
    /**
     * Supplies configured rates (rateFor returns -1 when a marker has no config), metadata flag
     * words, and maps a raw rate to the effective one through resolve.
     */
    public final MarkerSampleRate sampleRateResolver;
    public final NanoClock clock;
    public final Clock wallClock;
    public final GateConfig config;
    /**
     * Its tri-state decides in sendEvent whether app-start events are dropped, delayed or sent,
     * and is stamped on every event built by endMarkerWithOptions.
     */
    private final ExperimentGate experimentGate;
    public final ExecutorBundle executors;
    public final MetadataProvider[] mDataProviders;
    public final EventDecorator[] mEventDecorators;
    /**
     * May be null; every use in this class null-checks it. Because the field is final, a value
     * checked once stays the same for the rest of a call.
     */
    public final MarkerConfig2 experimentConfig;
    public final ListenerRegistry listenerRegistry;
    /**
     * Optional; when present most operations take a MarkerInfo from statsFor at the start and
     * report it back through onStart, onPoint, update or release.
     */
    public final Diagnostics markerContextFactory;
    public final ListenerHolder[] markerListeners;
    /**
     * Guards alwaysOnSampleRates only; marker state itself is guarded by the store's locks.
     */
    public final TimedLock markerLock;
    /**
     * Replaced wholesale by updateListenerMarkers. Methods copy it into a local once so a single
     * operation uses one consistent snapshot even if it is swapped meanwhile.
     */
    public volatile MarkerConfig listenerState;
    public final MarkerManager markerStore;
    /**
     * When true, callers must pass explicit timestamps: a time of -1 (read the clock now) is
     * rejected by start, point and end, except an end at a named point.
     */
    public final boolean lockless;

    /**
     * Stores collaborators, then builds the listener state and marker store. The listener state
     * must exist before the registration loop, which reads its listener array.
     */
    public QuickPerformanceLoggerImpl(SupplierBase supplierBase, MarkerSampleRate markerSampleRate, NanoClock nanoClock, Clock clock, GateConfig gateConfig, ExperimentGate experimentGate, ExecutorBundle executorBundle, MarkerListener[] markerListenerArr, ListenerHolder[] listenerHolderArr, MetadataProvider[] mDataProviders, EventDecorator[] mEventDecorators, MarkerConfig2 markerConfig, ListenerRegistry listenerRegistry, Diagnostics markerContextFactory, boolean lockless, SampleCounter sampleCounter) {
        this.deviceInfoSupplier = supplierBase;
        this.sampleRateResolver = markerSampleRate;
        this.clock = nanoClock;
        this.wallClock = clock;
        this.config = gateConfig;
        this.experimentGate = experimentGate;
        this.executors = executorBundle;
        this.mDataProviders = mDataProviders;
        this.mEventDecorators = mEventDecorators;
        this.experimentConfig = markerConfig;
        this.listenerRegistry = listenerRegistry;
        this.markerContextFactory = markerContextFactory;
        this.markerListeners = listenerHolderArr;
        this.markerLock = new TimedLock(nanoClock);
        MarkerTimer notifier = new MarkerTimer(this);
        MarkerConfig2 currentConfig = this.experimentConfig;
        // A null experiment config is replaced by a DefaultConfig for the listener state only; the
        // experimentConfig field itself stays null.
        this.listenerState = new MarkerConfig(markerListenerArr, markerContextFactory, currentConfig == null ? new DefaultConfig() : currentConfig, this.clock, sampleCounter);
        this.markerStore = new MarkerManager(experimentGate, notifier, mDataProviders, markerConfig, lockless, this.listenerRegistry, this.clock);
        this.lockless = lockless;
        // Listeners receive onRegistered only in blocking mode; in lockless mode this constructor
        // does not call them.
        if (!lockless) {
            MarkerListener[] listeners = this.listenerState.listeners;
            if (listeners != null) {
                for (MarkerListener markerListener : listeners) {
                    markerListener.onRegistered(this);
                }
            }
        }
    }

    /**
     * Override path of sample-rate resolution. Overrides are only consulted when the gate is
     * unsampled or forced and perf logging is off; every other case returns 1. Example: override
     * 100 recorded for the marker gives resolve(100); no override, missing config, experiment not
     * always-on and not forced-on gives resolve(Integer.MAX_VALUE); an experiment forced on gives
     * 1.
     */
    private int getSampleRate(int markerId, boolean missingConfig, MarkerInfo info) {
        GateConfig gateConfig = this.config;
        if ((!gateConfig.isSampled() || gateConfig.isForced()) && !isPerfLoggingEnabled(this)) {
            // The lock is held only for the map read, so the resolver and diagnostics calls below
            // run unlocked.
            this.markerLock.lock(info);
            int alwaysOnRate;
            try {
                alwaysOnRate = this.alwaysOnSampleRates.get(markerId, Integer.MIN_VALUE);
            } finally {
                this.markerLock.unlock();
            }
            if (alwaysOnRate != Integer.MIN_VALUE) {
                return this.sampleRateResolver.resolve(alwaysOnRate);
            }
            if (missingConfig) {
                MarkerConfig2 experiment = this.experimentConfig;
                boolean isAlwaysOn = experiment != null && experiment.isAlwaysOn();
                if (!isAlwaysOn) {
                    Diagnostics diagnostics = this.markerContextFactory;
                    // getAndSet(true) limits this diagnostics marker to the first missing-config
                    // lookup seen by this Diagnostics object.
                    if (diagnostics != null && !diagnostics.loggedOnce.getAndSet(true)) {
                        diagnostics.events.logMarker(27787268, "markerId", markerId);
                    }
                    MarkerConfig2 forcedConfig = this.experimentConfig;
                    if (forcedConfig != null && forcedConfig.isForcedOn()) {
                        return 1;
                    }
                    return this.sampleRateResolver.resolve(Integer.MAX_VALUE);
                }
            }
        }
        return 1;
    }

    /**
     * With useOverrides the decision goes to getSampleRate. Otherwise a nonzero configured rate
     * collapses to 1 under an always-on experiment, and any other rate goes through the resolver.
     * Example: configured 50 with always-on gives 1; configured 50 without it gives resolve(50);
     * configured 0 gives resolve(0) in either case.
     */
    public static int resolveSampleRate(QuickPerformanceLoggerImpl logger, int markerId, int sampleRate, boolean useOverrides, boolean missingConfig, MarkerInfo info) {
        if (useOverrides) {
            return logger.getSampleRate(markerId, missingConfig, info);
        }
        if (sampleRate != 0) {
            MarkerConfig2 experiment = logger.experimentConfig;
            if (experiment != null && experiment.isAlwaysOn()) {
                return 1;
            }
        }
        return logger.sampleRateResolver.resolve(sampleRate);
    }

    /**
     * -1 in any unit means "now" and reads the monotonic clock; any other value is converted from
     * its unit, so 5 milliseconds become 5_000_000 nanoseconds.
     */
    public static final long resolveTimeNanos(QuickPerformanceLoggerImpl logger, long time, TimeUnit unit) {
        if (time == -1L) {
            return logger.clock.nowNanos();
        }
        return unit.toNanos(time);
    }

    /**
     * Decides whether a start is sampled and, if so, builds a pooled marker; returns null when the
     * resolved rate is Integer.MAX_VALUE. The sampleRate argument selects the mode: 0 derives the
     * rate from configuration, -3 forces not sampled, -1 and -2 re-resolve as missing-config and
     * always-on, and any other value is used as the rate directly, e.g. 10 stays 10.
     */
    private final EventMarker createMarkerInstance(int markerId, int instanceKey, long time, TimeUnit unit, boolean autoTimed, boolean startOption, boolean endWithAll, int threadId, int sampleRate, MarkerInfo info) {
        int configuredRate;
        boolean missingConfig;
        boolean alwaysOn;
        if (sampleRate == 0) {
            configuredRate = this.sampleRateResolver.rateFor(markerId);
            missingConfig = configuredRate == -1;
            // Example: rateFor returns -1, so missingConfig and alwaysOn are both true and the
            // rate comes from getSampleRate. The alwaysOn flag is kept on the marker and later
            // printed as always_on in the debug send line.
            alwaysOn = missingConfig || isDebugLoggingEnabled(this) || isPerfLoggingEnabled(this) || this.config.isSampled();
            sampleRate = resolveSampleRate(this, markerId, configuredRate, alwaysOn, missingConfig, info);
        } else if (sampleRate == -3) {
            sampleRate = Integer.MAX_VALUE;
            alwaysOn = false;
            missingConfig = false;
        } else {
            missingConfig = sampleRate == -1;
            alwaysOn = sampleRate == -2;
            if (missingConfig || alwaysOn) {
                configuredRate = this.sampleRateResolver.rateFor(markerId);
                sampleRate = resolveSampleRate(this, markerId, configuredRate, true, missingConfig, info);
            }
        }
        // An unsampled start allocates no marker; the caller then hands the start to the store
        // without one.
        if (sampleRate != Integer.MAX_VALUE) {
            long metadataFlags = this.sampleRateResolver.metadataFlagsFor(markerId);
            int uniqueId = this.random.nextInt(Integer.MAX_VALUE);
            long now = this.wallClock.now();
            // A marker started with endWithAll false gets enabled true, and endAllMarkersInternal
            // keeps enabled markers when asked to keep survivors.
            boolean keepOnEndAll = !endWithAll;
            String loggerType = this.markerStore.lockless ? "lockless_1_0" : "blocking_2_0";
            MarkerConfig2 experiment = this.experimentConfig;
            boolean binaryAnnotations = experiment != null && experiment.isBinaryAnnotationsEnabled();
            // The marker comes from a pool and may carry values from earlier use, so the fields
            // this path relies on are assigned explicitly below.
            EventMarker marker = (EventMarker) EventMarker.POOL.obtain();
            marker.structured = binaryAnnotations;
            marker.markerId = markerId;
            marker.sampleId = sampleRate;
            // The metadata flag word is stored in endTime; end, restart and endAll read it back
            // from there as the flags for provider metadata.
            marker.endTime = metadataFlags;
            marker.forced = alwaysOn;
            marker.finished = missingConfig;
            // createdAt and elapsedNanos both start at the start timestamp; the end path computes
            // the duration as end time minus createdAt.
            marker.createdAt = unit.toNanos(time);
            marker.autoTimed = autoTimed;
            marker.elapsedNanos = unit.toNanos(time);
            marker.updatedAt = now;
            marker.index = instanceKey;
            marker.sequence = uniqueId;
            marker.code = 1;
            marker.ended = startOption;
            marker.dirty = true;
            marker.enabled = keepOnEndAll;
            marker.startTime = 0L;
            marker.priority = threadId;
            marker.label = loggerType;
            return marker;
        }
        return null;
    }

    // Splits long messages into 4000-character chunks; only warning and error levels are written
    public static void logChunked(int level, String tag, String message) {
        // Example: a 9500-character message has 2 full chunks and a remainder of 1500, so 3 parts
        // are produced: [0,4000), [4000,8000) and [8000,9500), the second and third prefixed with
        // "...". An empty message produces no parts.
        int length = message.length();
        int fullChunks = length / 4000;
        int remainder = length % 4000;
        int chunk = 0;
        int chunkCount = fullChunks + (remainder == 0 ? 0 : 1);
        while (chunk < chunkCount) {
            String prefix = chunk > 0 ? "..." : "";
            int start = chunk * 4000;
            // Incrementing before the substring makes chunk * 4000 the exclusive end of the
            // current slice; Math.min clips the last slice to the message length.
            chunk++;
            String part = StringUtil2.concat(prefix, message.substring(start, Math.min(chunk * 4000, length)));
            if (level != 3 && level != 4) {
                if (level != 5) {
                    if (level == 6) {
                        Logger3.error(tag, part);
                    }
                    continue;
                }
                Logger3.warn(tag, part);
            }
        }
    }

    /**
     * Builds and posts a single finished event without putting a marker in the store. The marker
     * only carries the sampling decision and annotations: instance key 0, start time now, sample
     * mode 0. A null marker means not sampled and nothing is posted. Annotation values are cast to
     * String, so a non-String value throws ClassCastException.
     */
    public static void generateMarker(QuickPerformanceLoggerImpl logger, int markerId, short actionId, String name, long durationNanos, Map annotations) {
        if (!isMarkerSampledOut(markerId, logger.experimentConfig)) {
            EventMarker marker = logger.createMarkerInstance(markerId, 0, -1L, TimeUnit.NANOSECONDS, true, false, true, android.os.Process.myTid(), 0, null);
            if (marker != null) {
                if (annotations != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) annotations.entrySet()) {
                        marker.putString((String) entry.getKey(), (String) entry.getValue());
                    }
                }
                PerformanceLoggingEvent event = (PerformanceLoggingEvent) PerformanceLoggingEvent.EVENT_POOL.obtain();
                event.durationNanos = durationNanos;
                // Structured markers copy their binary buffer into the event; others pass the
                // string key-value pairs together with their value types.
                if (marker.structured) {
                    event.copyFrom(marker.structuredValues);
                } else {
                    event.setAnnotations(marker.structured ? marker.structuredValues.toPairs() : marker.keyValuePairs, marker.valueTypes);
                }
                // Clears bits 16 to 23 of the flags and sets 0x20000; for example 0x00FF0001
                // becomes 0x00020001, and other bits are kept.
                event.flags = 0x20000 | (event.flags & ~0xff0000);
                event.eventId = markerId;
                event.actionId = actionId;
                event.timestampNanos = logger.wallClock.now();
                event.timeSinceBootNanos = logger.clock.nowNanos();
                event.instanceId = marker.sequence;
                event.subId = marker.sampleId;
                event.startTimeNanos = marker.endTime;
                event.alwaysOn = marker.forced;
                event.missingConfig = marker.finished;
                event.prevActionId = 1;
                event.prevActionDurationNanos = durationNanos;
                event.moduleName = name;
                event.qplLibVersion = logger.markerStore.lockless ? "lockless_1_0" : "blocking_2_0";
                event.dirty = marker.dirty;
                // Every value needed from the marker has been copied into the event, so the marker
                // goes back to the pool before posting and must not be used afterwards.
                EventMarker.POOL.release(marker);
                logger.postEvent(event);
            }
        }
    }

    /**
     * Final delivery step for an event. App-start events depend on the gate: YES drops the event
     * and clears lastSentEvent, UNSET reschedules it, and any other state falls through. Only
     * events with dirty set and logging not disabled are then run on the main executor; the rest
     * return to the pool.
     */
    public static void sendEvent(QuickPerformanceLoggerImpl logger, PerformanceLoggingEvent event) {
        if (event.hasAppStartState) {
            TriState gateState = logger.experimentGate.state();
            if (gateState == TriState.YES) {
                PerformanceLoggingEvent.EVENT_POOL.release(event);
                logger.lastSentEvent = null;
                return;
            }
            if (gateState == TriState.UNSET) {
                // Gate not known yet: try again in five seconds
                ExecutorBundle executorBundle = logger.executors;
                // Ownership of the event moves to the scheduled task, so it is neither released
                // nor recorded here.
                DelayedEventSender sender = new DelayedEventSender(logger, event);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                executorBundle.scheduledExecutor.schedule(sender, 5000L, unit);
                return;
            }
        }
        if (event.dirty && !logger.config.isLoggingDisabled()) {
            // The device logger is fetched from the supplier at send time, not when the event was
            // built.
            event.logger = (QplLogger) logger.deviceInfoSupplier.get();
            if (isDebugLoggingEnabled(logger)) {
                StringBuilder builder = new StringBuilder();
                // The ID is only appended when a module name exists, because otherwise the name
                // slot in the format already shows the id string.
                if (event.moduleName != null) {
                    builder.append(" ID=");
                    builder.append(MarkerNames.idToString(event.eventId));
                }
                PointsRecorder points = event.intermediatePoints;
                if (points != null) {
                    points.forEach(new PointFormatter(builder));
                    builder.append(' ');
                }
                if (!event.getKeyValues().isEmpty()) {
                    String key = null;
                    int index = 0;
                    // The list alternates key and value: odd positions set the key, even positions
                    // emit it with the value. Example ["a","1","b","2"] appends ", a=1, b=2"; a
                    // trailing key with no value is not printed.
                    for (String item : (List<String>) event.getKeyValues()) {
                        index++;
                        if (index % 2 == 0) {
                            builder.append(", ");
                            builder.append(key);
                            builder.append("=");
                            builder.append(item);
                            continue;
                        }
                        key = item;
                    }
                }
                if (!event.traceTags.isEmpty()) {
                    builder.append(" ");
                    builder.append(event.joinTraceTags());
                }
                MarkerAnnotationCollector metadata = event.metadata;
                if (metadata != null) {
                    builder.append(" metadata=");
                    HashMap map = new HashMap<>();
                    metadata.visitAnnotations(new MetadataCollector(map));
                    builder.append(map);
                }
                // Seven arguments for the format below. The sampling label prefers missing_config
                // over always_on and falls back to random_sampling; subId holds the marker's
                // sample rate and is printed as 1:n.
                Object[] args = new Object[7];
                args[0] = event.qplLibVersion;
                String name = event.moduleName;
                args[1] = name == null ? MarkerNames.idToString(event.eventId) : name;
                args[2] = ActionNames.nameOf(event.actionId);
                // Nanoseconds are truncated to whole milliseconds and narrowed to int for the %d
                // slot.
                args[3] = (int) TimeUnit.NANOSECONDS.toMillis(event.durationNanos);
                boolean missingConfig = event.missingConfig;
                boolean alwaysOn = event.alwaysOn;
                args[4] = missingConfig ? "missing_config" : alwaysOn ? "always_on" : "random_sampling";
                args[5] = event.subId;
                args[6] = builder.toString();
                logChunked(5, "QuickPerformanceLoggerImpl",
                        String.format(Locale.US, "QPLSent - (%s) %s %s %d[ms] %s (1:%d) %s", args));
            }
            // The event itself is the task handed to the executor; it is recorded as the last sent
            // event only after the hand-off.
            logger.executors.mainExecutor.execute(event);
            logger.lastSentEvent = event;
            return;
        }
        // Unsampled events, or any event while logging is disabled, go straight back to the pool.
        PerformanceLoggingEvent.EVENT_POOL.release(event);
    }

    /**
     * Formats "label: (logger type) name (id) point:data" and hands it to logChunked at level 3.
     * When data is null both the colon and data are omitted, and a null point name prints as
     * empty. Example: label markerPoint, id 42, point "load", data "x" gives "markerPoint:
     * (lockless_1_0) <name> (42) load:x".
     */
    public static void logDebugPoint(QuickPerformanceLoggerImpl logger, String label, int markerId, String pointName, String data) {
        if (isDebugLoggingEnabled(logger) && Logger3.isLoggable(Log.DEBUG)) {
            Object[] args = {label, logger.markerStore.lockless ? "lockless_1_0" : "blocking_2_0", MarkerNames.idToString(markerId), markerId, pointName == null ? "" : pointName,
                    data == null ? "" : ":", data == null ? "" : data};
            logChunked(3, "QuickPerformanceLoggerImpl", String.format(Locale.US, "%s: (%s) %s (%d) %s%s%s", args));
        }
    }

    /**
     * True only when an experiment exists, reports logging killed, and the marker id is not in the
     * exempt list. Without an experiment nothing is sampled out.
     */
    public static boolean isMarkerSampledOut(int markerId, MarkerConfig2 experiment) {
        return experiment != null && experiment.isLoggingKilled() && !isExemptMarker(markerId, experiment);
    }

    /**
     * Looks the marker up in the shared sorted exempt list, building it on first use with
     * double-checked locking. Example: "30,5,x" parses to [30,5,0], sorts to [0,5,30], and a
     * binary search then finds 5. Entries that fail to parse, including ones with spaces, stay 0,
     * so such a list makes marker id 0 exempt.
     */
    private static boolean isExemptMarker(int markerId, MarkerConfig2 experiment) {
        int[] current = sortedSampleIds;
        int[] markerIds;
        if (current != null) {
            markerIds = sortedSampleIds;
        } else {
            // Another thread may have built the list between the unlocked read and acquiring the
            // class lock, so it is checked again here.
            synchronized (QuickPerformanceLoggerImpl.class) {
                if (sortedSampleIds != null) {
                    markerIds = sortedSampleIds;
                } else {
                    String idList = experiment.getExemptMarkerIds();
                    if (idList == null) {
                        markerIds = new int[0];
                        sortedSampleIds = markerIds;
                    } else {
                        String[] parts = idList.split(",");
                        int length = parts.length;
                        markerIds = new int[length];
                        for (int i = 0; i < length; i++) {
                            try {
                                markerIds[i] = Integer.parseInt(parts[i]);
                            } catch (NumberFormatException e) {
                                // unparsable entries stay 0
                            }
                        }
                        // Arrays.binarySearch below needs ascending order, so the list is sorted
                        // once before being published.
                        Arrays.sort(markerIds);
                        sortedSampleIds = markerIds;
                    }
                }
            }
        }
        return Arrays.binarySearch(markerIds, markerId) >= 0;
    }

    /**
     * Faking applies only when an experiment enables it and the marker is not exempt; isMarkerOn
     * and sampleRateForMarker then return the experiment's faked answer.
     */
    private static boolean isFakedMarkerOn(int markerId, MarkerConfig2 experiment) {
        return experiment != null && experiment.isFakingEnabled() && !isExemptMarker(markerId, experiment);
    }

    /**
     * asBoolean(false) makes an UNSET answer count as disabled while leaving the cache UNSET, so
     * config is asked again next time.
     */
    public static final boolean isDebugLoggingEnabled(QuickPerformanceLoggerImpl logger) {
        if (logger.enabledState == TriState.UNSET) {
            logger.enabledState = logger.config.getDebugLoggingState();
        }
        return logger.enabledState.asBoolean(false);
    }

    public static final boolean isPerfLoggingEnabled(QuickPerformanceLoggerImpl logger) {
        if (logger.sampledState == TriState.UNSET) {
            logger.sampledState = logger.config.getPerfLoggingState();
        }
        return logger.sampledState.asBoolean(false);
    }

    /**
     * Drops one instance through the store with no completion callback; no event is built for a
     * drop.
     */
    public final void dropMarkerInstance(int markerId, int instanceKey, int threadId, long time, TimeUnit unit) {
        if (isMarkerSampledOut(markerId, this.experimentConfig)) {
            return;
        }
        this.markerStore.markerDrop(markerId, instanceKey, this.markerStateListener, threadId, time, unit, this.listenerState, null);
    }

    /**
     * Order matters: kill check, stats lookup, optional debug log, lockless autotime check, time
     * resolution, store update, then onPoint. Example: time -1 in blocking mode reads the clock
     * now and passes explicitTime false to the store; the same call in lockless mode throws
     * IllegalArgumentException before touching the store.
     */
    public final void markerPointWithData(int markerId, int instanceKey, int level, String pointName, MarkerExtras data, SparseArray metadata, long time, TimeUnit unit, int pointFlags,
            int threadId) {
        if (!isMarkerSampledOut(markerId, this.experimentConfig)) {
            MarkerInfo info = null;
            Diagnostics diagnostics = this.markerContextFactory;
            if (diagnostics != null) {
                info = diagnostics.statsFor(markerId);
            }
            if (isDebugLoggingEnabled(this) && Logger3.isLoggable(Log.DEBUG)) {
                logDebugPoint(this, "markerPoint", markerId, pointName, data == null ? null : data.toString());
            }
            boolean autoTimed = time == -1L;
            if (autoTimed && this.lockless) {
                throw new IllegalArgumentException("Autotime in lockless is illegal (time won't be valid when method is executed)");
            }
            long pointNanos = resolveTimeNanos(this, time, unit);
            this.markerStore.markerPoint(markerId, instanceKey, level, pointNanos, TimeUnit.NANOSECONDS, !autoTimed, pointName, data, pointFlags, metadata, threadId, this.listenerState, info);
            Diagnostics currentDiagnostics = this.markerContextFactory;
            if (currentDiagnostics != null && info != null) {
                currentDiagnostics.onPoint(info);
            }
        }
    }

    /**
     * Same flow as markerPointWithData, but the stats are fetched before the kill check, and a
     * string payload is only parsed into MarkerExtras when the instance is active, so inactive
     * markers cost no parsing. A null payload goes to the store directly.
     */
    public final void markerPointWithString(int markerId, int instanceKey, int level, String pointName, String data, SparseArray metadata, long time, TimeUnit unit, int pointFlags,
            int threadId) {
        Diagnostics diagnostics = this.markerContextFactory;
        MarkerInfo info;
        if (diagnostics != null) {
            info = diagnostics.statsFor(markerId);
        } else {
            info = null;
        }
        if (!isMarkerSampledOut(markerId, this.experimentConfig)) {
            // logDebugPoint performs its own debug and loggability checks, so it is called
            // unconditionally here.
            logDebugPoint(this, "markerPoint", markerId, pointName, data);
            boolean autoTimed = time == -1L;
            if (autoTimed && this.lockless) {
                throw new IllegalArgumentException("Autotime in lockless is illegal (time won't be valid when method is executed)");
            }
            long pointNanos = resolveTimeNanos(this, time, unit);
            MarkerManager store = this.markerStore;
            TimeUnit nanoUnit = TimeUnit.NANOSECONDS;
            boolean explicitTime = !autoTimed;
            MarkerConfig state = this.listenerState;
            if (data == null) {
                store.markerPoint(markerId, instanceKey, level, pointNanos, nanoUnit, explicitTime, pointName, (MarkerExtras) null, pointFlags, metadata, threadId, state, info);
            } else if (MarkerManager.isMarkerActive(store, MarkerManager.markerKey(markerId, instanceKey), state)) {
                MarkerExtras extras = MarkerExtras.fromString(data);
                store.markerPoint(markerId, instanceKey, level, pointNanos, nanoUnit, explicitTime, pointName, extras, pointFlags, metadata, threadId, state, info);
            }
            Diagnostics currentDiagnostics = this.markerContextFactory;
            if (currentDiagnostics != null && info != null) {
                currentDiagnostics.onPoint(info);
            }
        }
    }

    /**
     * Drops every active instance, fetched with -1 as the second argument. The kill check is
     * repeated per instance, so a change in experiment state during the loop stops the remaining
     * drops.
     */
    public final void dropInstancesOfMarker(int markerId, int threadId, long time, TimeUnit unit, ListenerNotifier callback) {
        if (!isMarkerSampledOut(markerId, this.experimentConfig)) {
            for (Integer instance : (List<Integer>) this.markerStore.getActiveInstanceIds(markerId, -1L)) {
                int instanceKey = instance;
                if (!isMarkerSampledOut(markerId, this.experimentConfig)) {
                    this.markerStore.markerDrop(markerId, instanceKey, this.markerStateListener, threadId, time, unit, this.listenerState, callback);
                }
            }
        }
    }

    /**
     * Same as dropInstancesOfMarker but passes now minus ageNanos to getActiveInstanceIds.
     * Example: now 10_000_000_000 and age 3_000_000_000 pass 7_000_000_000.
     */
    public final void dropInstancesOlderThan(int markerId, long ageNanos, int threadId, long time, TimeUnit unit, ListenerNotifier callback) {
        if (!isMarkerSampledOut(markerId, this.experimentConfig)) {
            for (Integer instance : (List<Integer>) this.markerStore.getActiveInstanceIds(markerId, this.clock.nowNanos() - ageNanos)) {
                int instanceKey = instance;
                if (!isMarkerSampledOut(markerId, this.experimentConfig)) {
                    this.markerStore.markerDrop(markerId, instanceKey, this.markerStateListener, threadId, time, unit, this.listenerState, callback);
                }
            }
        }
    }

    /**
     * Ends each active instance with the same action and time, then notifies the callback for it,
     * whether or not the end produced an event.
     */
    public final void endInstancesOfMarker(int markerId, short actionId, long time, TimeUnit unit, int threadId, ListenerNotifier callback) {
        if (!isMarkerSampledOut(markerId, this.experimentConfig)) {
            for (Integer instance : (List<Integer>) this.markerStore.getActiveInstanceIds(markerId, -1L)) {
                int instanceKey = instance;
                endMarkerWithOptions(markerId, instanceKey, actionId, time, unit, null, null, null, threadId, this.listenerState);
                if (callback != null) {
                    callback.notifyMarker(markerId, instanceKey);
                }
            }
        }
    }

    /**
     * Sending is never done inline: the event is wrapped in an EventSender and run on the main
     * executor.
     */
    public final void postEvent(PerformanceLoggingEvent event) {
        ExecutorBundle executorBundle = this.executors;
        EventSender sender = new EventSender(this, event);
        executorBundle.mainExecutor.execute(sender);
    }

    /**
     * Ends all markers in one pass under both store locks. Markers are split first; when
     * keepSurvivors is set, enabled ones (started with endWithAll false) are kept. The map is
     * cleared and kept markers are put back under their keys. Each ended marker gets end metadata,
     * an event if sampled, end stamps, a callback and a listener end dispatch before returning to
     * the pool. Example: A enabled, B not, keepSurvivors true: A stays, B ends.
     */
    public final void endAllMarkersInternal(short actionId, boolean keepSurvivors, long time, TimeUnit unit, int threadId, ListenerNotifier callback) {
        if (isDebugLoggingEnabled(this)) {
            logChunked(3, "QuickPerformanceLoggerImpl", "endAllMarkers");
        }
        MarkerManager store = this.markerStore;
        PerfLoggerHolder holder = this.markerStateListener;
        MarkerConfig state = this.listenerState;
        ArrayList<EventMarker> kept = new ArrayList<>();
        ArrayList<EventMarker> ended = new ArrayList<>();
        store.writeLock.lock();
        store.readLock.lock();
        try {
            // The count and the marker references are taken before the map is cleared, since the
            // loops below work from these lists.
            int count = MarkerManager.markerCount(store);
            for (int i = 0; i < count; i++) {
                EventMarker marker = MarkerManager.markerAt(store, i);
                if (keepSurvivors && marker.enabled) {
                    kept.add(marker);
                } else {
                    ended.add(marker);
                }
            }
            store.readLock.lock();
            try {
                store.markers.clear();
            } finally {
                store.readLock.unlock();
            }
            for (EventMarker marker : kept) {
                MarkerManager.putMarker(store, MarkerManager.markerKey(marker.markerId, marker.index), marker);
            }
            // Provider metadata is snapshotted before providers are notified with the start
            // extras, matching the order used by endMarkerWithOptions.
            for (EventMarker marker : ended) {
                marker.tags = store.snapshotProviderValues(marker.endTime, null);
                MarkerManager.notifyProviders(store, marker.extras, marker.endTime);
                boolean sampled = marker.dirty;
                PerformanceLoggingEvent event = null;
                // Only sampled markers produce an event; unsampled ones are still stamped,
                // dispatched and released.
                if (sampled) {
                    event = MarkerManager.buildEvent(store, marker, time, unit, actionId, true, true, 2);
                }
                marker.code = actionId;
                marker.priority = threadId;
                marker.elapsedNanos = unit.toNanos(time);
                int markerId = marker.markerId;
                logDebugPoint(holder.logger, "markerEnd", markerId, null, null);
                if (event != null) {
                    holder.logger.postEvent(event);
                }
                store.markerCollections.remove(MarkerManager.markerKey(marker.markerId, marker.index));
                if (callback != null) {
                    callback.notifyMarker(marker.markerId, marker.index);
                }
                ListenerDispatch.dispatch(state.samplingBase, marker, 2, null);
                // Listener dispatch runs before release, because a released marker may be handed
                // out again by the pool.
                EventMarker.POOL.release(marker);
            }
            ended.size();
        } finally {
            store.readLock.unlock();
            store.writeLock.unlock();
        }
    }

    /**
     * Cancelling every instance is carried out as dropping every instance; no end events are
     * built.
     */
    public final void cancelAllInstancesOfMarker(int markerId) {
        dropAllInstancesOfMarker(markerId);
    }

    @Override
    public final long currentMonotonicTimestamp() {
        // Converts the monotonic nanosecond clock to milliseconds, truncating the remainder.
        return TimeUnit.NANOSECONDS.toMillis(this.clock.nowNanos());
    }

    public final void endAllInstancesOfMarker(int markerId, short actionId) {
        // Passes -1 so each end reads the clock itself; in lockless mode the first active instance
        // therefore makes endMarkerWithOptions throw IllegalArgumentException.
        endInstancesOfMarker(markerId, actionId, -1L, TimeUnit.NANOSECONDS, android.os.Process.myTid(), null);
    }

    public final void endAllMarkers(short actionId, boolean keepSurvivors) {
        // Reads the clock once, so every ended marker shares one end timestamp, and an explicit
        // time is acceptable in lockless mode.
        endAllMarkersInternal(actionId, keepSurvivors, this.clock.nowNanos(), TimeUnit.NANOSECONDS, android.os.Process.myTid(), null);
    }

    public PerformanceLoggingEvent lastSentPLEForTest() {
        // Read-and-clear, so a second call without a new send returns null.
        PerformanceLoggingEvent toReturn = this.lastSentEvent;
        this.lastSentEvent = null;
        return toReturn;
    }

    public final void markEvent(int markerId, String eventName, int level) {
        // A one-shot event: the builder is created, given the level and reported right away.
        EventBuilder builder = markEventBuilder(markerId, eventName);
        builder.setLevel(level);
        builder.report();
    }

    /**
     * Builds an instant event marker that is not stored. There are three outcomes: a sampled rate
     * gives a full marker; an unsampled rate whose listener flag table, global flags or sampler
     * ask for the marker gives a lightweight marker for listeners; otherwise the stats are
     * released and the no-op builder is returned. The returned builder is taken from a single
     * cached slot or newly created.
     */
    public final EventBuilder markEventBuilder(int markerId, String eventName) {
        Diagnostics diagnostics = this.markerContextFactory;
        MarkerInfo info;
        if (diagnostics != null) {
            info = diagnostics.statsFor(markerId);
        } else {
            info = null;
        }
        long nowNanos = this.clock.nowNanos();
        long now = this.wallClock.now();
        int configuredRate = this.sampleRateResolver.rateFor(markerId);
        if (info != null) {
            // The configured rate (possibly -1) is recorded before resolution, so diagnostics see
            // the raw value.
            info.sampleRate = configuredRate;
        }
        long metadataFlags = this.sampleRateResolver.metadataFlagsFor(markerId);
        boolean missingConfig = configuredRate == -1;
        boolean alwaysOn = missingConfig || isDebugLoggingEnabled(this) || isPerfLoggingEnabled(this) || this.config.isSampled();
        int sampleRate = resolveSampleRate(this, markerId, configuredRate, alwaysOn, missingConfig, info);
        MarkerConfig state = this.listenerState;
        EventMarker marker = null;
        // Markers created only for listeners with a flag table skip end metadata collection
        boolean collectEndMetadata = true;
        if (sampleRate == Integer.MAX_VALUE) {
            if (state != null) {
                SamplingBase samplingBase = state.samplingBase;
                MarkerFlagTable flagTable = samplingBase.flagTable;
                long listenerFlags = 0L;
                if (flagTable != null && samplingBase.listeners != null) {
                    long globalFlags = samplingBase.globalFlags;
                    // Example: the flag table holds 0 for this marker and the global flags are 4,
                    // so listenerFlags is 4 and a marker is built. Both the table and the listener
                    // array must be present, otherwise the flags stay 0.
                    listenerFlags = flagTable.get(markerId, 0L) | globalFlags;
                }
                if (listenerFlags != 0L) {
                    int uniqueId = this.random.nextInt(Integer.MAX_VALUE);
                    TimeUnit unit = TimeUnit.NANOSECONDS;
                    int myTid = android.os.Process.myTid();
                    String loggerType = this.markerStore.lockless ? "lockless_1_0" : "blocking_2_0";
                    MarkerConfig2 experiment = this.experimentConfig;
                    boolean binaryAnnotations = experiment != null && experiment.isBinaryAnnotationsEnabled();
                    marker = (EventMarker) EventMarker.POOL.obtain();
                    marker.structured = binaryAnnotations;
                    marker.markerId = markerId;
                    marker.index = 0;
                    marker.createdAt = unit.toNanos(nowNanos);
                    marker.autoTimed = true;
                    marker.sequence = uniqueId;
                    marker.enabled = true;
                    marker.startTime = 0L;
                    marker.elapsedNanos = unit.toNanos(nowNanos);
                    marker.priority = myTid;
                    marker.label = loggerType;
                    collectEndMetadata = false;
                }
            }
            if (marker == null && state != null) {
                // Second chance through the sampler; a marker built here keeps end metadata
                // collection on, unlike the flag-table branch.
                long samplerFlags = state.sampler.flagsFor(markerId);
                if (samplerFlags != 0L) {
                    int uniqueId = this.random.nextInt(Integer.MAX_VALUE);
                    TimeUnit unit = TimeUnit.NANOSECONDS;
                    int myTid = android.os.Process.myTid();
                    String loggerType = this.markerStore.lockless ? "lockless_1_0" : "blocking_2_0";
                    MarkerConfig2 experiment = this.experimentConfig;
                    boolean binaryAnnotations = experiment != null && experiment.isBinaryAnnotationsEnabled();
                    marker = (EventMarker) EventMarker.POOL.obtain();
                    marker.structured = binaryAnnotations;
                    marker.markerId = markerId;
                    marker.index = 0;
                    marker.createdAt = unit.toNanos(nowNanos);
                    marker.autoTimed = true;
                    marker.sequence = uniqueId;
                    marker.enabled = true;
                    marker.startTime = 0L;
                    marker.elapsedNanos = unit.toNanos(nowNanos);
                    marker.priority = myTid;
                    marker.label = loggerType;
                }
            }
            if (marker == null) {
                Diagnostics currentDiagnostics = this.markerContextFactory;
                if (currentDiagnostics != null && info != null) {
                    currentDiagnostics.release(info);
                }
                return NoOpEventBuilder.INSTANCE;
            }
        } else {
            // Sampled case: the same field set that createMarkerInstance assigns, with instance
            // key 0, autotimed, and start time taken from the clock read above.
            int uniqueId = this.random.nextInt(Integer.MAX_VALUE);
            TimeUnit unit = TimeUnit.NANOSECONDS;
            int myTid = android.os.Process.myTid();
            String loggerType = this.markerStore.lockless ? "lockless_1_0" : "blocking_2_0";
            MarkerConfig2 experiment = this.experimentConfig;
            boolean binaryAnnotations = experiment != null && experiment.isBinaryAnnotationsEnabled();
            marker = (EventMarker) EventMarker.POOL.obtain();
            marker.structured = binaryAnnotations;
            marker.markerId = markerId;
            marker.sampleId = sampleRate;
            marker.endTime = metadataFlags;
            marker.forced = alwaysOn;
            marker.finished = missingConfig;
            marker.createdAt = unit.toNanos(nowNanos);
            marker.autoTimed = true;
            marker.elapsedNanos = unit.toNanos(nowNanos);
            marker.updatedAt = now;
            marker.index = 0;
            marker.sequence = uniqueId;
            marker.code = 1;
            marker.ended = false;
            marker.dirty = true;
            marker.enabled = true;
            marker.startTime = 0L;
            marker.priority = myTid;
            marker.label = loggerType;
        }
        if (collectEndMetadata) {
            marker.tags = this.markerStore.snapshotProviderValues(metadataFlags, info);
        }
        marker.mode = 7;
        // Set again because the two listener-only branches never assigned the flag word.
        marker.endTime = metadataFlags;
        marker.description = eventName;
        if (info != null) {
            info.sampled = marker.dirty;
            // buildNanos measures the time spent in this method since nowNanos was read, including
            // provider snapshots.
            info.buildNanos = this.clock.nowNanos() - nowNanos;
        }
        MarkerEventBuilder borrowed = (MarkerEventBuilder) MarkerEventBuilder.POOL.get();
        // The cached builder slot is cleared when taken, so a second borrow before it is returned
        // gets a new builder.
        if (borrowed == null) {
            borrowed = new MarkerEventBuilder();
        } else {
            MarkerEventBuilder.POOL.set(null);
        }
        borrowed.marker = marker;
        borrowed.owner = this;
        borrowed.info = info;
        return borrowed;
    }

    public final void markerGenerate(int markerId, short actionId, int durationMs) {
        // Only positive durations are converted; for example 250 ms becomes 250_000_000 ns, while
        // 0 or -1 pass through unchanged.
        long duration = durationMs;
        generateMarker(this, markerId, actionId, null, duration > 0L ? TimeUnit.MILLISECONDS.toNanos(duration) : duration, null);
    }

    public final void markerStartForLegacy(int markerId, long time, DeferredMarkerTask perfStats, TriState randomSampling) {
        // Legacy start: time is in milliseconds, endWithAll is false so endAllMarkers with
        // keepSurvivors keeps it, and the action counter is advanced.
        startMarkerWithOptions(markerId, 0, time, TimeUnit.MILLISECONDS, null, false, false, perfStats, null, randomSampling, false, android.os.Process.myTid(), 0,
                true, 0, this.listenerState);
    }

    public final void markerStartWithCounter(int markerId) {
        startMarkerWithOptions(markerId, 0, -1L, TimeUnit.NANOSECONDS, null, false, true, null, null, null, true, android.os.Process.myTid(), 0,
                true, 0, this.listenerState);
    }

    public final void markerTagForLegacy(int markerId, int instanceKey, String tagName, String tagValue, boolean allowDuplicates) {
        // When duplicates are not allowed, an instance whose hasTagName flag is set is skipped; a
        // restart clears that flag.
        if (!allowDuplicates) {
            EventMarker marker = MarkerManager.getMarker(this.markerStore, MarkerManager.markerKey(markerId, instanceKey));
            if (marker != null ? marker.hasTagName : false) {
                return;
            }
        }
        // A tag is stored as two string annotations, tag_name and tag_value, on the same instance.
        markerAnnotate(markerId, instanceKey, "tag_name", tagName);
        markerAnnotate(markerId, instanceKey, "tag_value", tagValue);
    }

    /**
     * Reports a rate without starting anything. Faking yields 1 or 0. Otherwise it follows
     * resolveSampleRate but returns the configured rate unresolved. Example: configured 20, no
     * override conditions and no always-on experiment returns 20; configured -1 goes through
     * getSampleRate.
     */
    public final int sampleRateForMarker(int markerId) {
        if (isFakedMarkerOn(markerId, this.experimentConfig)) {
            MarkerConfig2 experiment = this.experimentConfig;
            // isFakedMarkerOn already required a non-null experiment and the field is final, so
            // this throw is not reached.
            if (experiment == null) {
                throw new IllegalStateException("We should never get faked value when not in experiment. Having GKs as null means we are not in experiment");
            }
            return experiment.isFakedOn() ? 1 : 0;
        }
        int configuredRate = this.sampleRateResolver.rateFor(markerId);
        boolean missingConfig = configuredRate == -1;
        if (missingConfig || isDebugLoggingEnabled(this) || isPerfLoggingEnabled(this) || this.config.isSampled()) {
            return getSampleRate(markerId, missingConfig, null);
        }
        if (configuredRate != 0) {
            MarkerConfig2 experiment = this.experimentConfig;
            if (experiment != null && experiment.isAlwaysOn()) {
                return 1;
            }
        }
        return configuredRate;
    }

    public final void setAlwaysOnSampleRate(int markerId, int sampleRate) {
        if (isMarkerSampledOut(markerId, this.experimentConfig)) {
            return;
        }
        // Integer.MIN_VALUE is the "no override" value in getSampleRate's lookup, so storing it
        // would read as no override.
        if (sampleRate == Integer.MIN_VALUE) {
            throw new IllegalArgumentException();
        }
        this.markerLock.lock();
        try {
            this.alwaysOnSampleRates.put(markerId, sampleRate);
        } finally {
            this.markerLock.unlock();
        }
    }

    @Override
    public final void updateListenerMarkers() {
        // Marker id 0 is used for the kill check, so this only proceeds when logging is not killed
        // or 0 is in the exempt list.
        if (isMarkerSampledOut(0, this.experimentConfig)) {
            return;
        }
        MarkerConfig state = this.listenerState;
        MarkerConfig2 experiment = this.experimentConfig;
        // Readers that already copied the old state keep using it. Unlike the constructor, no
        // DefaultConfig substitution happens here, so a null experiment is passed through.
        this.listenerState = new MarkerConfig(state.listeners, state.diagnostics, experiment, state.clock, state.sampleCounter);
    }

    /**
     * Typed-annotation flow shared by the annotate methods below: kill check; unlocked
     * isMarkerActive check to skip locking for inactive markers; then under writeLock the marker
     * is fetched and checked again, since it may have ended in between. A write records the thread
     * id, stores the value, notifies listeners and marks the stats sampled. Diagnostics.update
     * runs after unlocking, even when nothing was written.
     */
    public final void annotateDouble(int markerId, int instanceKey, String key, double value, int threadId) {
        Diagnostics diagnostics = this.markerContextFactory;
        MarkerInfo info;
        if (diagnostics != null) {
            info = diagnostics.statsFor(markerId);
        } else {
            info = null;
        }
        if (!isMarkerSampledOut(markerId, this.experimentConfig)) {
            MarkerManager store = this.markerStore;
            MarkerConfig state = this.listenerState;
            int markerKey = MarkerManager.markerKey(markerId, instanceKey);
            if (MarkerManager.isMarkerActive(store, markerKey, state)) {
                store.writeLock.lock(info);
                try {
                    EventMarker marker = MarkerManager.getMarker(store, markerKey);
                    if (MarkerManager.isActive(marker, state)) {
                        marker.priority = threadId;
                        marker.putDouble(key, value);
                        state.notifyChange(marker, info);
                        if (info != null) {
                            info.sampled = true;
                        }
                    }
                } finally {
                    store.writeLock.unlock();
                }
            }
            Diagnostics currentDiagnostics = this.markerContextFactory;
            if (currentDiagnostics != null && info != null) {
                currentDiagnostics.update(info);
            }
        }
    }

    /**
     * Same locked check-then-write flow as annotateDouble, storing an int value.
     */
    public final void annotateInt(int markerId, int instanceKey, String key, int value, int threadId) {
        Diagnostics diagnostics = this.markerContextFactory;
        MarkerInfo info;
        if (diagnostics != null) {
            info = diagnostics.statsFor(markerId);
        } else {
            info = null;
        }
        if (!isMarkerSampledOut(markerId, this.experimentConfig)) {
            MarkerManager store = this.markerStore;
            MarkerConfig state = this.listenerState;
            int markerKey = MarkerManager.markerKey(markerId, instanceKey);
            if (MarkerManager.isMarkerActive(store, markerKey, state)) {
                store.writeLock.lock(info);
                try {
                    EventMarker marker = MarkerManager.getMarker(store, markerKey);
                    if (MarkerManager.isActive(marker, state)) {
                        marker.priority = threadId;
                        marker.putInt(key, value);
                        state.notifyChange(marker, info);
                        if (info != null) {
                            info.sampled = true;
                        }
                    }
                } finally {
                    store.writeLock.unlock();
                }
            }
            Diagnostics currentDiagnostics = this.markerContextFactory;
            if (currentDiagnostics != null && info != null) {
                currentDiagnostics.update(info);
            }
        }
    }

    /**
     * Same locked check-then-write flow as annotateDouble, storing a long value.
     */
    public final void annotateLong(int markerId, int instanceKey, String key, long value, int threadId) {
        Diagnostics diagnostics = this.markerContextFactory;
        MarkerInfo info;
        if (diagnostics != null) {
            info = diagnostics.statsFor(markerId);
        } else {
            info = null;
        }
        if (!isMarkerSampledOut(markerId, this.experimentConfig)) {
            MarkerManager store = this.markerStore;
            MarkerConfig state = this.listenerState;
            int markerKey = MarkerManager.markerKey(markerId, instanceKey);
            if (MarkerManager.isMarkerActive(store, markerKey, state)) {
                store.writeLock.lock(info);
                try {
                    EventMarker marker = MarkerManager.getMarker(store, markerKey);
                    if (MarkerManager.isActive(marker, state)) {
                        marker.priority = threadId;
                        marker.putLong(key, value);
                        state.notifyChange(marker, info);
                        if (info != null) {
                            info.sampled = true;
                        }
                    }
                } finally {
                    store.writeLock.unlock();
                }
            }
            Diagnostics currentDiagnostics = this.markerContextFactory;
            if (currentDiagnostics != null && info != null) {
                currentDiagnostics.update(info);
            }
        }
    }

    /**
     * Same locked check-then-write flow as annotateDouble, storing a string value.
     */
    public final void annotateString(int markerId, int instanceKey, String key, String value, int threadId) {
        Diagnostics diagnostics = this.markerContextFactory;
        MarkerInfo info;
        if (diagnostics != null) {
            info = diagnostics.statsFor(markerId);
        } else {
            info = null;
        }
        if (!isMarkerSampledOut(markerId, this.experimentConfig)) {
            MarkerManager store = this.markerStore;
            MarkerConfig state = this.listenerState;
            int markerKey = MarkerManager.markerKey(markerId, instanceKey);
            if (MarkerManager.isMarkerActive(store, markerKey, state)) {
                store.writeLock.lock(info);
                try {
                    EventMarker marker = MarkerManager.getMarker(store, markerKey);
                    if (MarkerManager.isActive(marker, state)) {
                        marker.priority = threadId;
                        marker.putString(key, value);
                        state.notifyChange(marker, info);
                        if (info != null) {
                            info.sampled = true;
                        }
                    }
                } finally {
                    store.writeLock.unlock();
                }
            }
            Diagnostics currentDiagnostics = this.markerContextFactory;
            if (currentDiagnostics != null && info != null) {
                currentDiagnostics.update(info);
            }
        }
    }

    /**
     * Same locked check-then-write flow as annotateDouble, storing a boolean value.
     */
    public final void annotateBoolean(int markerId, int instanceKey, String key, boolean value, int threadId) {
        Diagnostics diagnostics = this.markerContextFactory;
        MarkerInfo info;
        if (diagnostics != null) {
            info = diagnostics.statsFor(markerId);
        } else {
            info = null;
        }
        if (!isMarkerSampledOut(markerId, this.experimentConfig)) {
            MarkerManager store = this.markerStore;
            MarkerConfig state = this.listenerState;
            int markerKey = MarkerManager.markerKey(markerId, instanceKey);
            if (MarkerManager.isMarkerActive(store, markerKey, state)) {
                store.writeLock.lock(info);
                try {
                    EventMarker marker = MarkerManager.getMarker(store, markerKey);
                    if (MarkerManager.isActive(marker, state)) {
                        marker.priority = threadId;
                        marker.putBoolean(key, value);
                        state.notifyChange(marker, info);
                        if (info != null) {
                            info.sampled = true;
                        }
                    }
                } finally {
                    store.writeLock.unlock();
                }
            }
            Diagnostics currentDiagnostics = this.markerContextFactory;
            if (currentDiagnostics != null && info != null) {
                currentDiagnostics.update(info);
            }
        }
    }

    /**
     * Same flow as annotateDouble. Structured markers store a copy of the array, so later changes
     * by the caller do not affect it, with type byte 7; other markers append a joined string with
     * type 6. A null array throws NullPointerException once the marker is active.
     */
    public final void annotateDoubleArray(int markerId, int instanceKey, String key, double[] values, int threadId) {
        Diagnostics diagnostics = this.markerContextFactory;
        MarkerInfo info;
        if (diagnostics != null) {
            info = diagnostics.statsFor(markerId);
        } else {
            info = null;
        }
        if (!isMarkerSampledOut(markerId, this.experimentConfig)) {
            MarkerManager store = this.markerStore;
            MarkerConfig state = this.listenerState;
            int markerKey = MarkerManager.markerKey(markerId, instanceKey);
            if (MarkerManager.isMarkerActive(store, markerKey, state)) {
                store.writeLock.lock(info);
                try {
                    EventMarker marker = MarkerManager.getMarker(store, markerKey);
                    if (MarkerManager.isActive(marker, state)) {
                        marker.priority = threadId;
                        if (marker.structured) {
                            BinaryBuffer buffer = marker.structuredValues;
                            buffer.keys.add(key);
                            buffer.objects.add(Arrays.copyOf(values, values.length));
                            BinaryBuffer.addType(buffer, (byte) 7);
                        } else {
                            EventMarker.appendPair(marker, key, ArrayFormat.joinDoubles(values), 6);
                        }
                        state.notifyChange(marker, info);
                        if (info != null) {
                            info.sampled = true;
                        }
                    }
                } finally {
                    store.writeLock.unlock();
                }
            }
            Diagnostics currentDiagnostics = this.markerContextFactory;
            if (currentDiagnostics != null && info != null) {
                currentDiagnostics.update(info);
            }
        }
    }

    /**
     * Same flow as annotateDoubleArray; structured markers use type byte 5 and others a joined
     * string with type 4.
     */
    public final void annotateIntArray(int markerId, int instanceKey, String key, int[] values, int threadId) {
        Diagnostics diagnostics = this.markerContextFactory;
        MarkerInfo info;
        if (diagnostics != null) {
            info = diagnostics.statsFor(markerId);
        } else {
            info = null;
        }
        if (!isMarkerSampledOut(markerId, this.experimentConfig)) {
            MarkerManager store = this.markerStore;
            MarkerConfig state = this.listenerState;
            int markerKey = MarkerManager.markerKey(markerId, instanceKey);
            if (MarkerManager.isMarkerActive(store, markerKey, state)) {
                store.writeLock.lock(info);
                try {
                    EventMarker marker = MarkerManager.getMarker(store, markerKey);
                    if (MarkerManager.isActive(marker, state)) {
                        marker.priority = threadId;
                        if (marker.structured) {
                            BinaryBuffer buffer = marker.structuredValues;
                            buffer.keys.add(key);
                            buffer.objects.add(Arrays.copyOf(values, values.length));
                            BinaryBuffer.addType(buffer, (byte) 5);
                        } else {
                            EventMarker.appendPair(marker, key, ArrayFormat.joinInts(values), 4);
                        }
                        state.notifyChange(marker, info);
                        if (info != null) {
                            info.sampled = true;
                        }
                    }
                } finally {
                    store.writeLock.unlock();
                }
            }
            Diagnostics currentDiagnostics = this.markerContextFactory;
            if (currentDiagnostics != null && info != null) {
                currentDiagnostics.update(info);
            }
        }
    }

    /**
     * Same flow as annotateDoubleArray; structured markers use type byte 10, while others use type
     * 4 for the joined string, like int arrays.
     */
    public final void annotateLongArray(int markerId, int instanceKey, String key, long[] values, int threadId) {
        Diagnostics diagnostics = this.markerContextFactory;
        MarkerInfo info;
        if (diagnostics != null) {
            info = diagnostics.statsFor(markerId);
        } else {
            info = null;
        }
        if (!isMarkerSampledOut(markerId, this.experimentConfig)) {
            MarkerManager store = this.markerStore;
            MarkerConfig state = this.listenerState;
            int markerKey = MarkerManager.markerKey(markerId, instanceKey);
            if (MarkerManager.isMarkerActive(store, markerKey, state)) {
                store.writeLock.lock(info);
                try {
                    EventMarker marker = MarkerManager.getMarker(store, markerKey);
                    if (MarkerManager.isActive(marker, state)) {
                        marker.priority = threadId;
                        if (marker.structured) {
                            BinaryBuffer buffer = marker.structuredValues;
                            buffer.keys.add(key);
                            buffer.objects.add(Arrays.copyOf(values, values.length));
                            BinaryBuffer.addType(buffer, (byte) 10);
                        } else {
                            EventMarker.appendPair(marker, key, ArrayFormat.joinLongs(values), 4);
                        }
                        state.notifyChange(marker, info);
                        if (info != null) {
                            info.sampled = true;
                        }
                    }
                } finally {
                    store.writeLock.unlock();
                }
            }
            Diagnostics currentDiagnostics = this.markerContextFactory;
            if (currentDiagnostics != null && info != null) {
                currentDiagnostics.update(info);
            }
        }
    }

    /**
     * Same locked flow as annotateDouble; storage of the array is left to putStringArray.
     */
    public final void annotateStringArray(int markerId, int instanceKey, String key, String[] values, int threadId) {
        Diagnostics diagnostics = this.markerContextFactory;
        MarkerInfo info;
        if (diagnostics != null) {
            info = diagnostics.statsFor(markerId);
        } else {
            info = null;
        }
        if (!isMarkerSampledOut(markerId, this.experimentConfig)) {
            MarkerManager store = this.markerStore;
            MarkerConfig state = this.listenerState;
            int markerKey = MarkerManager.markerKey(markerId, instanceKey);
            if (MarkerManager.isMarkerActive(store, markerKey, state)) {
                store.writeLock.lock(info);
                try {
                    EventMarker marker = MarkerManager.getMarker(store, markerKey);
                    if (MarkerManager.isActive(marker, state)) {
                        marker.priority = threadId;
                        marker.putStringArray(key, values);
                        state.notifyChange(marker, info);
                        if (info != null) {
                            info.sampled = true;
                        }
                    }
                } finally {
                    store.writeLock.unlock();
                }
            }
            Diagnostics currentDiagnostics = this.markerContextFactory;
            if (currentDiagnostics != null && info != null) {
                currentDiagnostics.update(info);
            }
        }
    }

    /**
     * Same flow as annotateDoubleArray; structured markers use type byte 9 and others a
     * ",,,"-joined string with type 8.
     */
    public final void annotateBooleanArray(int markerId, int instanceKey, String key, boolean[] values, int threadId) {
        Diagnostics diagnostics = this.markerContextFactory;
        MarkerInfo info;
        if (diagnostics != null) {
            info = diagnostics.statsFor(markerId);
        } else {
            info = null;
        }
        if (!isMarkerSampledOut(markerId, this.experimentConfig)) {
            MarkerManager store = this.markerStore;
            MarkerConfig state = this.listenerState;
            int markerKey = MarkerManager.markerKey(markerId, instanceKey);
            if (MarkerManager.isMarkerActive(store, markerKey, state)) {
                store.writeLock.lock(info);
                try {
                    EventMarker marker = MarkerManager.getMarker(store, markerKey);
                    if (MarkerManager.isActive(marker, state)) {
                        marker.priority = threadId;
                        if (marker.structured) {
                            BinaryBuffer buffer = marker.structuredValues;
                            buffer.keys.add(key);
                            buffer.objects.add(Arrays.copyOf(values, values.length));
                            BinaryBuffer.addType(buffer, (byte) 9);
                        } else {
                            // Legacy format joins values with ",,,"
                            StringBuilder builder = new StringBuilder();
                            int length = values.length;
                            for (int i = 0; i < length; i++) {
                                builder.append(values[i]);
                                builder.append(",,,");
                            }
                            // Drops the trailing separator only when something was appended.
                            // Example: [true,false] gives "true,,,false", and an empty array gives
                            // an empty string.
                            builder.setLength(builder.length() - (length > 0 ? 3 : 0));
                            EventMarker.appendPair(marker, key, builder.toString(), 8);
                        }
                        state.notifyChange(marker, info);
                        if (info != null) {
                            info.sampled = true;
                        }
                    }
                } finally {
                    store.writeLock.unlock();
                }
            }
            Diagnostics currentDiagnostics = this.markerContextFactory;
            if (currentDiagnostics != null && info != null) {
                currentDiagnostics.update(info);
            }
        }
    }

    /**
     * Starts or restarts an instance. A running instance is reset in place and dispatched with
     * code 3. Otherwise createMarkerInstance decides sampling: a sampled marker is stored under
     * writeLock, replacing any entry at its key, and dispatched with code 1; an unsampled start
     * goes to store.markerStart with a fresh random id. Diagnostics are told about the start in
     * every case except the kill check.
     */
    public final void startMarkerWithOptions(int markerId, int instanceKey, long time, TimeUnit unit, String startData, boolean startOption, boolean withCounter, DeferredMarkerTask perfStats,
            SparseArray metadata, TriState randomSampling, boolean endWithAll, int threadId, int actionFlags, boolean countAction, int sampleRateOverride, MarkerConfig state) {
        DeferredMarkerTask stats = perfStats;
        Diagnostics diagnostics = this.markerContextFactory;
        MarkerInfo info;
        if (diagnostics != null) {
            info = diagnostics.statsFor(markerId);
        } else {
            info = null;
        }
        if (isMarkerSampledOut(markerId, this.experimentConfig)) {
            return;
        }
        boolean autoTimed = time == -1L;
        if (autoTimed && this.lockless) {
            throw new IllegalArgumentException("Autotime in lockless is illegal (time won't be valid when method is executed)");
        }
        long startNanos = resolveTimeNanos(this, time, unit);
        if (countAction) {
            // When counting is on, the caller's actionFlags are replaced by the sequencer's next
            // value for this instance; ends advance the same sequencer with 2.
            actionFlags = ActionSequencer.nextAction(state.sequencer, markerId, instanceKey, 1);
        }
        TimeUnit nanoUnit = TimeUnit.NANOSECONDS;
        SparseArray startMetadata = metadata;
        // A running instance is restarted in place instead of creating a new one
        boolean restarted = false;
        // isMarkerOn may return a faked answer, but the isMarkerActive check below still decides
        // whether a real marker is restarted.
        if (isMarkerOn(markerId, instanceKey)) {
            MarkerManager store = this.markerStore;
            long now = this.wallClock.now();
            // The task is started before the lock, so its starting work is not done while the
            // store is locked.
            if (perfStats != null && !perfStats.started) {
                perfStats.start();
            }
            int key = MarkerManager.markerKey(markerId, instanceKey);
            if (MarkerManager.isMarkerActive(store, key, state)) {
                store.writeLock.lock(info);
                try {
                    EventMarker marker = MarkerManager.getMarker(store, key);
                    if (MarkerManager.isActive(marker, state)) {
                        // Both timestamps move to the new start, so the later duration is measured
                        // from the restart, not the first start.
                        marker.createdAt = nanoUnit.toNanos(startNanos);
                        marker.autoTimed = autoTimed;
                        marker.elapsedNanos = nanoUnit.toNanos(startNanos);
                        marker.updatedAt = now;
                        marker.code = 1;
                        marker.hasTagName = false;
                        if (marker.structured) {
                            marker.structuredValues.reset();
                        } else {
                            marker.valueTypes.clear();
                            marker.keyValuePairs.clear();
                        }
                        marker.extraEntries.clear();
                        marker.config = perfStats;
                        marker.priority = threadId;
                        // On restart flags accumulate with OR, while a new marker's flags are
                        // assigned outright.
                        marker.flags = actionFlags | marker.flags;
                        SparseArray previousMetadata = marker.extras;
                        if (previousMetadata != null) {
                            // Providers are told the previous start metadata is finished before
                            // new metadata is chosen.
                            MarkerManager.notifyProviders(store, previousMetadata, marker.endTime);
                        }
                        // With a task attached, the default flags are merged into the flag word
                        // and extras keep their value; otherwise explicit metadata wins over a
                        // fresh provider collection.
                        if (perfStats != null) {
                            marker.endTime |= defaultEventFlags;
                        } else if (metadata != null) {
                            marker.extras = metadata;
                        } else {
                            marker.extras = MarkerManager.collectProviderValues(store, marker.endTime, info);
                        }
                        marker.restartCount++;
                        // An explicit YES or NO overrides the store's enabled state; the second
                        // argument is true on restart and false on a new start.
                        if (randomSampling != null && randomSampling != TriState.UNSET) {
                            marker.setSamplingState(randomSampling, true);
                        } else {
                            marker.setSamplingState(TriState.valueOf(store.updateEnabledState()), true);
                        }
                        ListenerDispatch.dispatch(state.samplingBase, marker, 3, info);
                        restarted = true;
                    }
                } finally {
                    store.writeLock.unlock();
                }
            }
        }
        // A restart finishes here and is reported as sampled and restarted.
        if (restarted) {
            Diagnostics currentDiagnostics = this.markerContextFactory;
            if (currentDiagnostics != null && info != null) {
                info.sampled = true;
                info.restarted = true;
                currentDiagnostics.onStart(info);
            }
            return;
        }
        // sampleRateOverride is passed as createMarkerInstance's mode argument: 0 derives from
        // configuration, -1, -2 and -3 select the special cases, others are used as the rate.
        EventMarker marker = createMarkerInstance(markerId, instanceKey, startNanos, nanoUnit, autoTimed, startOption, endWithAll, threadId, sampleRateOverride, info);
        if (marker != null) {
            Diagnostics currentDiagnostics = this.markerContextFactory;
            if (currentDiagnostics != null) {
                int createdMarkerId = marker.markerId;
                // The result of the diagnostics logMarker call is kept on the marker as
                // lossTracked.
                marker.lossTracked = currentDiagnostics.events.logMarker(27787271, "tracked_marker_id", createdMarkerId);
            }
        }
        TimeUnit notStartedUnit = TimeUnit.NANOSECONDS;
        if (marker != null) {
            logDebugPoint(this, "onMarkerStart", markerId, null, null);
            marker.name = startData;
            // The task is attached only when given and is started if it has not been started yet.
            if (perfStats == null) {
                stats = null;
            } else if (!perfStats.started) {
                perfStats.start();
            }
            marker.config = stats;
            if (stats != null) {
                marker.endTime |= defaultEventFlags;
            }
            MarkerManager store = this.markerStore;
            int key = MarkerManager.markerKey(marker.markerId, marker.index);
            // Provider metadata is collected before taking the lock when the caller supplied none.
            if (metadata == null) {
                startMetadata = MarkerManager.collectProviderValues(store, marker.endTime, info);
            }
            store.writeLock.lock(info);
            EventMarker replaced;
            try {
                marker.extras = startMetadata;
                if (randomSampling != null && randomSampling != TriState.UNSET) {
                    marker.setSamplingState(randomSampling, false);
                } else {
                    marker.setSamplingState(TriState.valueOf(store.updateEnabledState()), false);
                }
                marker.flags = actionFlags;
                store.latestMarker = marker;
                // If the key already has an entry, it is replaced in place and the old marker is
                // returned to the pool after unlocking.
                int index = MarkerManager.indexOfMarker(store, key);
                if (index >= 0) {
                    replaced = MarkerManager.markerAt(store, index);
                    store.readLock.lock();
                    try {
                        store.markers.setValueAt(index, marker);
                    } finally {
                        store.readLock.unlock();
                    }
                } else {
                    MarkerManager.putMarker(store, key, marker);
                    replaced = null;
                }
                ListenerDispatch.dispatch(state.samplingBase, marker, 1, info);
            } finally {
                store.writeLock.unlock();
            }
            if (replaced != null) {
                Logger3.isLoggable(Log.DEBUG);
                EventMarker.POOL.release(replaced);
            }
        } else {
            logDebugPoint(this, "markerNotStarted", markerId, null, null);
            // An unsampled start has no marker object; the store receives it with a fresh random
            // id and the caller's options.
            int uniqueId = this.random.nextInt(Integer.MAX_VALUE);
            this.markerStore.markerStart(markerId, instanceKey, startData, startNanos, notStartedUnit, autoTimed, uniqueId, endWithAll, threadId, actionFlags, this.sampleRateResolver, metadata, state, info);
        }
        if (this.markerContextFactory != null && info != null) {
            // Diagnostics get the configured rate when no marker was created, or the marker's
            // resolved rate otherwise.
            info.sampleRate = marker == null ? this.sampleRateResolver.rateFor(markerId) : marker.sampleId;
            info.sampled = marker != null;
            this.markerContextFactory.onStart(info);
        }
    }

    /**
     * Ends an instance. Under writeLock the marker is removed and, for an end at a named point,
     * the end time and metadata come from that point. Unlocked, end metadata is snapshotted if
     * needed and providers are notified. Locked again, perf stats are finalized and an event is
     * built if sampled or wanted by the sampler; the marker is stamped, dispatched with code 2 and
     * released. The event is posted after unlocking.
     */
    public final void endMarkerWithOptions(int markerId, int instanceKey, short actionId, long time, TimeUnit unit, TriState randomSampling, String endPoint, SparseArray metadata,
            int threadId, MarkerConfig state) {
        SparseArray endMetadata = metadata;
        MarkerConfig currentState = state;
        Diagnostics diagnostics = this.markerContextFactory;
        MarkerInfo info;
        if (diagnostics != null) {
            info = diagnostics.statsFor(markerId);
        } else {
            info = null;
        }
        if (isMarkerSampledOut(markerId, this.experimentConfig)) {
            return;
        }
        boolean autoTimed = time == -1L;
        // Ending at a point is allowed in lockless mode with -1, because the end time is then
        // taken from the recorded point offset.
        if (autoTimed && this.lockless && endPoint == null) {
            throw new IllegalArgumentException("Autotime in lockless is illegal (time won't be valid when method is executed)");
        }
        long endNanos = resolveTimeNanos(this, time, unit);
        if (state == null) {
            currentState = this.listenerState;
        }
        // Advances the action sequencer with code 2 before anything else, even when the instance
        // is not running.
        ActionSequencer.nextAction(currentState.sequencer, markerId, instanceKey, 2);
        MarkerManager store = this.markerStore;
        TimeUnit nanoUnit = TimeUnit.NANOSECONDS;
        int key = MarkerManager.markerKey(markerId, instanceKey);
        PerformanceLoggingEvent event = null;
        EventMarker marker;
        SparseArray startMetadata;
        long metadataFlags;
        store.writeLock.lock(info);
        try {
            marker = MarkerManager.removeMarker(store, key);
            if (marker != null) {
                startMetadata = marker.extras;
                metadataFlags = marker.endTime;
                PointsRecorder points = marker.scratch;
                if (endPoint != null) {
                    int index = -1;
                    if (points != null) {
                        for (int i = 0; i < points.count; i++) {
                            // Linear search for the first point with this name; for points
                            // ["a","b","a"] and endPoint "a" the index is 0.
                            if (endPoint.equals(points.pointsFirst[i])) {
                                index = i;
                                break;
                            }
                        }
                    }
                    // An unreported name, or a marker with no points, throws
                    // PointNotFoundException listing the reported names (null when there are
                    // none). The marker has already been removed from the store, and the finally
                    // block releases the lock.
                    if (index < 0) {
                        String message = StringUtil2.concat("Point ", endPoint,
                                " is not found. You should endOnPoint only when point been reported");
                        String[] reported = null;
                        if (points != null) {
                            int count = points.count;
                            reported = new String[count];
                            System.arraycopy(points.pointsFirst, 0, reported, 0, count);
                        }
                        throw new PointNotFoundException(message, reported, marker.markerId, marker.index);
                    }
                    endMetadata = points.pointsThird[index];
                    long markerStart = marker.createdAt;
                    // Offsets are relative to the start: createdAt 1_000_000 and offset 250_000
                    // give an end of 1_250_000 nanoseconds.
                    endNanos = points.offsets[index] + markerStart;
                }
            } else {
                metadataFlags = 0L;
                startMetadata = null;
            }
        } finally {
            store.writeLock.unlock();
        }
        // Metadata recorded at the chosen point wins; otherwise providers are snapshotted with the
        // marker's flag word, or 0 when no marker was found.
        if (endMetadata == null) {
            endMetadata = store.snapshotProviderValues(metadataFlags, info);
        }
        MarkerManager.notifyProviders(store, startMetadata, metadataFlags);
        store.writeLock.lock(info);
        try {
            if (marker != null) {
                // Example: createdAt 5_000_000_000 and end 7_500_000_000 give a duration of
                // 2_500_000_000 nanoseconds.
                long duration = nanoUnit.toNanos(endNanos) - marker.createdAt;
                marker.tags = endMetadata;
                // An event is built for sampled markers, or for unsampled ones whose id has
                // sampler flags.
                if (marker.dirty || currentState.sampler.flagsFor(marker.markerId) != 0L) {
                    DeferredMarkerTask stats = marker.config;
                    // Stats are finalized once: they must be started and not yet stopped. Fields
                    // that held start readings are overwritten with deltas.
                    if (stats != null && stats.started && !stats.stopped) {
                        int myTid = android.os.Process.myTid();
                        stats.priority = android.os.Process.getThreadPriority(myTid);
                        stats.cpuTime = android.os.Process.getElapsedCpuTime() - stats.cpuTime;
                        long[] procStat = ProcStats.readStat("/proc/self/stat");
                        stats.minorFaults = procStat[0] - stats.minorFaults;
                        stats.majorFaults = procStat[2] - stats.majorFaults;
                        // Thread CPU and scheduling deltas are only meaningful when the end runs
                        // on the thread that started the stats.
                        if (myTid == stats.threadId) {
                            stats.threadCpuTime = SystemClock.currentThreadTimeMillis() - stats.threadCpuTime;
                            stats.threadSchedTime = ProcStats.threadSchedTime() - stats.threadSchedTime;
                        } else {
                            // Ended on another thread: per-thread values are unusable
                            stats.threadId = -1;
                            stats.threadCpuTime = -1L;
                            stats.threadSchedTime = -1L;
                        }
                        // Each memory counter becomes end minus start, or -1 if either reading is
                        // -1. Example: allocations 1000 at start and 1800 at end give 800.
                        if (stats.allocations != -1L || stats.collections != -1L || stats.collectionTime != -1L) {
                            MemorySnapshot snapshot = RuntimeStats.snapshot();
                            long allocationsBefore = stats.allocations;
                            long allocationsAfter;
                            if (allocationsBefore != -1L && (allocationsAfter = snapshot.allocations) != -1L) {
                                stats.allocations = allocationsAfter - allocationsBefore;
                            } else {
                                stats.allocations = -1L;
                            }
                            long collectionsBefore = stats.collections;
                            long collectionsAfter;
                            if (collectionsBefore != -1L && (collectionsAfter = snapshot.collections) != -1L) {
                                stats.collections = collectionsAfter - collectionsBefore;
                            } else {
                                stats.collections = -1L;
                            }
                            long collectionTimeBefore = stats.collectionTime;
                            if (collectionTimeBefore != -1L) {
                                long collectionTimeAfter = snapshot.collectionTime;
                                if (collectionTimeAfter != -1L) {
                                    stats.collectionTime = collectionTimeAfter - collectionTimeBefore;
                                } else {
                                    stats.collectionTime = -1L;
                                }
                            } else {
                                stats.collectionTime = -1L;
                            }
                        }
                        stats.gcStats = new GcStats();
                        ClassLoadingStats loadingStats = ClassLoadingStats.A00();
                        ClassLoadingStats.SnapshotStats startStats = stats.classLoadStats;
                        // Each class-loading count becomes the current total minus the start
                        // snapshot, stored as a new SnapshotStats.
                        int classLoadsAttempted = loadingStats.getClassLoadsAttempted() - startStats.A00;
                        int classLoadsFailed = loadingStats.getClassLoadsFailed() - startStats.A01;
                        int dexFileQueries = loadingStats.getDexFileQueries() - startStats.A02;
                        int locatorAssistedClassLoads = loadingStats.getLocatorAssistedClassLoads() - startStats.A04;
                        int incorrectDfaGuesses = loadingStats.getIncorrectDfaGuesses() - startStats.A03;
                        int mapGenerationSuccesses = loadingStats.getTurboLoaderMapGenerationSuccesses() - startStats.A08;
                        int mapGenerationFailures = loadingStats.getTurboLoaderMapGenerationFailures() - startStats.A07;
                        int classLocationSuccesses = loadingStats.getTurboLoaderClassLocationSuccesses() - startStats.A06;
                        int classLocationFailures = loadingStats.getTurboLoaderClassLocationFailures() - startStats.A05;
                        stats.classLoadStats = new ClassLoadingStats.SnapshotStats(classLoadsAttempted, classLoadsFailed, dexFileQueries, locatorAssistedClassLoads,
                                incorrectDfaGuesses, mapGenerationSuccesses, mapGenerationFailures, classLocationSuccesses, classLocationFailures);
                        boolean statsValid = false;
                        // Any negative CPU or fault delta, or a negative thread delta while the
                        // thread id was kept, discards the stats with a warning. Example: cpuTime
                        // -3 discards them. Otherwise counters are diffed and the stats marked
                        // stopped so a second end cannot finalize them again.
                        if (stats.cpuTime >= 0L && stats.majorFaults >= 0L && stats.minorFaults >= 0L) {
                            boolean checkThreadTimes = stats.threadId != -1;
                            if (!checkThreadTimes || stats.threadCpuTime >= 0L && stats.threadSchedTime >= 0L) {
                                stats.counters = DeferredMarkerTask.diff(stats.counters);
                                stats.stopped = true;
                                statsValid = true;
                            }
                        }
                        if (!statsValid) {
                            if (Log.isLoggable("PerfStats", Log.WARN)) {
                                Log.w("PerfStats", "Negative values detected for PerfStats, discarding stats.");
                            }
                            DeferredMarkerTask.discard(stats);
                        }
                    }
                    if (randomSampling != null && randomSampling != TriState.UNSET) {
                        marker.setSamplingState(randomSampling, false);
                    } else {
                        marker.setSamplingState(TriState.valueOf(store.updateEnabledState()), false);
                    }
                    event = MarkerManager.buildEvent(store, marker, endNanos, nanoUnit, actionId, false, true, 2);
                }
                // These end stamps are applied whether or not an event was built, because
                // listeners receive the marker next.
                marker.elapsedNanos = nanoUnit.toNanos(endNanos);
                marker.code = actionId;
                marker.startTime = duration;
                // Stays true only if both start and end were autotimed; an explicit time at either
                // end gives false.
                marker.autoTimed = !marker.autoTimed ? false : autoTimed;
                marker.priority = threadId;
                ListenerDispatch.dispatch(currentState.samplingBase, marker, 2, info);
                EventMarker.POOL.release(marker);
            }
        } finally {
            store.writeLock.unlock();
        }
        if (event != null) {
            // The gate state at end time is recorded on the event for the delivery step.
            event.appStartedInBackground = this.experimentGate.state();
            logDebugPoint(this, "markerEnd", markerId, null, null);
            postEvent(event);
            // In lockless mode diagnostics record whether the end produced an event.
            if (this.lockless) {
                Diagnostics currentDiagnostics = this.markerContextFactory;
                if (currentDiagnostics != null) {
                    currentDiagnostics.recordEnd(true);
                }
            }
        } else if (this.lockless) {
            Diagnostics currentDiagnostics = this.markerContextFactory;
            if (currentDiagnostics != null) {
                currentDiagnostics.recordEnd(false);
            }
        }
        if (this.markerContextFactory != null && info != null) {
            // Reports the resolved rate from the event when one was built, otherwise the
            // configured rate.
            info.sampleRate = event == null ? this.sampleRateResolver.rateFor(markerId) : event.subId;
            info.sampled = event != null;
            Diagnostics currentDiagnostics = this.markerContextFactory;
            if (!Diagnostics.skippedBySampling(currentDiagnostics, info)) {
                // Elapsed time is measured from info.startNanos with the diagnostics clock, and
                // the diagnostic event is posted or returned to the pool.
                long elapsed = currentDiagnostics.clock.nowNanos() - info.startNanos;
                DiagnosticsEvents events = currentDiagnostics.events;
                PerformanceLoggingEvent diagnosticEvent = DiagnosticsEvents.buildEvent(events, "MARKER_END_TIME", info, elapsed);
                if (!DiagnosticsEvents.shouldSend(events)) {
                    PerformanceLoggingEvent.EVENT_POOL.release(diagnosticEvent);
                } else {
                    DiagnosticsEvents.addInfo(events, info, diagnosticEvent);
                    events.executors.mainExecutor.execute(diagnosticEvent);
                    events.sending.set(false);
                }
                MarkerInfo.POOL.release(info);
            }
        }
    }

    public final boolean checkState(int markerId) {
        return isMarkerOn(markerId);
    }

    public final boolean checkState(int markerId, int instanceKey) {
        return isMarkerOn(markerId, instanceKey);
    }

    public final void dropAllInstancesOfMarker(int markerId) {
        // Drops every active instance, stamped with the current time and thread.
        dropInstancesOfMarker(markerId, android.os.Process.myTid(), this.clock.nowNanos(), TimeUnit.NANOSECONDS, null);
    }

    public final void dropAllInstancesOfMarker(int markerId, int ageMs) {
        long age = ageMs;
        // Ages are converted from milliseconds only when positive; 0 or negative values pass
        // through unchanged as nanoseconds.
        dropInstancesOlderThan(markerId, age > 0L ? TimeUnit.MILLISECONDS.toNanos(age) : age, android.os.Process.myTid(), this.clock.nowNanos(),
                TimeUnit.NANOSECONDS, null);
    }

    @Override
    public final boolean isMarkerOn(int markerId) {
        // Faking takes precedence; otherwise the answer is whether instance key 0 is active in the
        // store.
        if (isFakedMarkerOn(markerId, this.experimentConfig)) {
            MarkerConfig2 experiment = this.experimentConfig;
            if (experiment == null) {
                throw new IllegalStateException("We should never get faked value when not in experiment. Having GKs as null means we are not in experiment");
            }
            return experiment.isFakedOn();
        }
        MarkerManager store = this.markerStore;
        MarkerConfig state = this.listenerState;
        return MarkerManager.isMarkerActive(store, MarkerManager.markerKey(markerId, 0), state);
    }

    @Override
    public final boolean isMarkerOn(int markerId, int instanceKey) {
        // Same as the single-argument form, for a specific instance key.
        if (isFakedMarkerOn(markerId, this.experimentConfig)) {
            MarkerConfig2 experiment = this.experimentConfig;
            if (experiment == null) {
                throw new IllegalStateException("We should never get faked value when not in experiment. Having GKs as null means we are not in experiment");
            }
            return experiment.isFakedOn();
        }
        MarkerManager store = this.markerStore;
        MarkerConfig state = this.listenerState;
        return MarkerManager.isMarkerActive(store, MarkerManager.markerKey(markerId, instanceKey), state);
    }

    @Override
    public final void markerAnnotate(int markerId, int instanceKey, String key, double value) {
        // The markerAnnotate overloads fill in the calling thread id and route to the typed
        // annotate methods; overloads without an instance key use 0.
        annotateDouble(markerId, instanceKey, key, value, android.os.Process.myTid());
    }

    @Override
    public final void markerAnnotate(int markerId, int instanceKey, String key, int value) {
        annotateInt(markerId, instanceKey, key, value, android.os.Process.myTid());
    }

    @Override
    public final void markerAnnotate(int markerId, int instanceKey, String key, long value) {
        annotateLong(markerId, instanceKey, key, value, android.os.Process.myTid());
    }

    @Override
    public final void markerAnnotate(int markerId, int instanceKey, String key, String value) {
        annotateString(markerId, instanceKey, key, value, android.os.Process.myTid());
    }

    @Override
    public final void markerAnnotate(int markerId, int instanceKey, String key, boolean value) {
        annotateBoolean(markerId, instanceKey, key, value, android.os.Process.myTid());
    }

    @Override
    public final void markerAnnotate(int markerId, int instanceKey, String key, double[] values) {
        annotateDoubleArray(markerId, instanceKey, key, values, android.os.Process.myTid());
    }

    public final void markerAnnotate(int markerId, int instanceKey, String key, int[] values) {
        annotateIntArray(markerId, instanceKey, key, values, android.os.Process.myTid());
    }

    public final void markerAnnotate(int markerId, int instanceKey, String key, long[] values) {
        annotateLongArray(markerId, instanceKey, key, values, android.os.Process.myTid());
    }

    @Override
    public final void markerAnnotate(int markerId, int instanceKey, String key, String[] values) {
        annotateStringArray(markerId, instanceKey, key, values, android.os.Process.myTid());
    }

    public final void markerAnnotate(int markerId, int instanceKey, String key, boolean[] values) {
        annotateBooleanArray(markerId, instanceKey, key, values, android.os.Process.myTid());
    }

    public final void markerAnnotate(int markerId, String key, double value) {
        annotateDouble(markerId, 0, key, value, android.os.Process.myTid());
    }

    public final void markerAnnotate(int markerId, String key, int value) {
        annotateInt(markerId, 0, key, value, android.os.Process.myTid());
    }

    public final void markerAnnotate(int markerId, String key, long value) {
        annotateLong(markerId, 0, key, value, android.os.Process.myTid());
    }

    @Override
    public final void markerAnnotate(int markerId, String key, String value) {
        annotateString(markerId, 0, key, value, android.os.Process.myTid());
    }

    public final void markerAnnotate(int markerId, String key, boolean value) {
        annotateBoolean(markerId, 0, key, value, android.os.Process.myTid());
    }

    public final void markerAnnotate(int markerId, String key, double[] values) {
        annotateDoubleArray(markerId, 0, key, values, android.os.Process.myTid());
    }

    public final void markerAnnotate(int markerId, String key, int[] values) {
        annotateIntArray(markerId, 0, key, values, android.os.Process.myTid());
    }

    public final void markerAnnotate(int markerId, String key, long[] values) {
        annotateLongArray(markerId, 0, key, values, android.os.Process.myTid());
    }

    public final void markerAnnotate(int markerId, String key, String[] values) {
        annotateStringArray(markerId, 0, key, values, android.os.Process.myTid());
    }

    public final void markerAnnotate(int markerId, String key, boolean[] values) {
        annotateBooleanArray(markerId, 0, key, values, android.os.Process.myTid());
    }

    @Override
    public final void markerCancel(int markerId) {
        markerCancel(markerId, 0);
    }

    public final void markerCancel(int markerId, int instanceKey) {
        markerCancel(markerId, instanceKey, (short) 4);
    }

    /**
     * Cancel is carried out as a drop of the instance, so no end event is built.
     */
    public final void markerCancel(int markerId, int instanceKey, short actionId) {
        markerDrop(markerId, instanceKey);
    }

    public final void markerCancel(int markerId, short actionId) {
        markerCancel(markerId, 0, actionId);
    }

    @Override
    public final void markerDrop(int markerId) {
        markerDrop(markerId, 0);
    }

    public final void markerDrop(int markerId, int instanceKey) {
        // The drop is stamped with the current monotonic time and calling thread.
        dropMarkerInstance(markerId, instanceKey, android.os.Process.myTid(), this.clock.nowNanos(), TimeUnit.NANOSECONDS);
    }

    @Override
    public final void markerEnd(int markerId, int instanceKey, short actionId) {
        // Ends with time -1, so the clock is read inside endMarkerWithOptions; this throws in
        // lockless mode.
        markerEnd(markerId, instanceKey, actionId, -1L, TimeUnit.NANOSECONDS, null);
    }

    public final void markerEnd(int markerId, int instanceKey, short actionId, long time) {
        // A bare long time in markerEnd overloads is taken as milliseconds.
        markerEnd(markerId, instanceKey, actionId, time, TimeUnit.MILLISECONDS);
    }

    public final void markerEnd(int markerId, int instanceKey, short actionId, long time, TriState randomSampling) {
        markerEnd(markerId, instanceKey, actionId, time, TimeUnit.MILLISECONDS, randomSampling);
    }

    public final void markerEnd(int markerId, int instanceKey, short actionId, long time, TimeUnit unit) {
        markerEnd(markerId, instanceKey, actionId, time, unit, null);
    }

    public final void markerEnd(int markerId, int instanceKey, short actionId, long time, TimeUnit unit, TriState randomSampling) {
        // A null state makes endMarkerWithOptions use the current listener state.
        endMarkerWithOptions(markerId, instanceKey, actionId, time, unit, randomSampling, null, null, android.os.Process.myTid(), null);
    }

    @Override
    public final void markerEnd(int markerId, short actionId) {
        markerEnd(markerId, 0, actionId, -1L, TimeUnit.NANOSECONDS, null);
    }

    public final void markerEnd(int markerId, short actionId, long time) {
        markerEnd(markerId, actionId, time, TimeUnit.MILLISECONDS);
    }

    public final void markerEnd(int markerId, short actionId, long time, TimeUnit unit) {
        markerEnd(markerId, 0, actionId, time, unit, null);
    }

    public final void markerEndAtPoint(int markerId, int instanceKey, short actionId, String pointName) {
        // The end time and metadata come from the named point, which must already have been
        // reported for this instance.
        endMarkerWithOptions(markerId, instanceKey, actionId, -1L, TimeUnit.NANOSECONDS, null, pointName, null, android.os.Process.myTid(), null);
    }

    public final void markerEndAtPoint(int markerId, short actionId, String pointName) {
        markerEndAtPoint(markerId, 0, actionId, pointName);
    }

    public final void markerPoint(int markerId, int instanceKey, int level, String pointName, MarkerExtras data, long time, int pointFlags) {
        markerPoint(markerId, instanceKey, level, pointName, data, time, TimeUnit.MILLISECONDS, pointFlags);
    }

    public final void markerPoint(int markerId, int instanceKey, int level, String pointName, MarkerExtras data, long time, TimeUnit unit, int pointFlags) {
        MarkerExtras copy = data;
        if (data == null) {
            copy = null;
        } else {
            // The payload is flagged in use before being handed to the store.
            data.inUse = true;
        }
        markerPointWithData(markerId, instanceKey, level, pointName, copy, null, time, unit, pointFlags, android.os.Process.myTid());
    }

    @Override
    public final void markerPoint(int markerId, int instanceKey, String pointName) {
        // Point overloads without a level or payload route to the string form at level 7 with
        // pointFlags 0; a bare long time is milliseconds.
        markerPoint(markerId, instanceKey, pointName, null, -1L, TimeUnit.NANOSECONDS);
    }

    @Override
    public final void markerPoint(int markerId, int instanceKey, String pointName, long time) {
        markerPoint(markerId, instanceKey, pointName, time, TimeUnit.MILLISECONDS);
    }

    public final void markerPoint(int markerId, int instanceKey, String pointName, long time, TimeUnit unit) {
        markerPoint(markerId, instanceKey, pointName, null, time, unit);
    }

    public final void markerPoint(int markerId, int instanceKey, String pointName, String data) {
        markerPoint(markerId, instanceKey, pointName, data, -1L, TimeUnit.NANOSECONDS);
    }

    public final void markerPoint(int markerId, int instanceKey, String pointName, String data, long time) {
        markerPoint(markerId, instanceKey, pointName, data, time, TimeUnit.MILLISECONDS);
    }

    public final void markerPoint(int markerId, int instanceKey, String pointName, String data, long time, int pointFlags) {
        markerPoint(markerId, instanceKey, pointName, data, time, TimeUnit.MILLISECONDS, pointFlags);
    }

    public final void markerPoint(int markerId, int instanceKey, String pointName, String data, long time, TimeUnit unit) {
        // The kill check is repeated in markerPointWithString, so this early return only skips the
        // extra call.
        if (isMarkerSampledOut(markerId, this.experimentConfig)) {
            return;
        }
        markerPoint(markerId, instanceKey, pointName, data, time, unit, 0);
    }

    public final void markerPoint(int markerId, int instanceKey, String pointName, String data, long time, TimeUnit unit, int pointFlags) {
        // String points are recorded at level 7.
        markerPointWithString(markerId, instanceKey, 7, pointName, data, null, time, unit, pointFlags, android.os.Process.myTid());
    }

    @Override
    public final void markerPoint(int markerId, String pointName) {
        markerPoint(markerId, 0, pointName, null, -1L, TimeUnit.NANOSECONDS);
    }

    public final void markerPoint(int markerId, String pointName, long time) {
        markerPoint(markerId, pointName, time, TimeUnit.MILLISECONDS);
    }

    public final void markerPoint(int markerId, String pointName, long time, TimeUnit unit) {
        markerPoint(markerId, 0, pointName, null, time, unit);
    }

    public final void markerPoint(int markerId, String pointName, String data) {
        markerPoint(markerId, 0, pointName, data, -1L, TimeUnit.NANOSECONDS);
    }

    public final void markerPoint(int markerId, String pointName, String data, long time) {
        markerPoint(markerId, pointName, data, time, TimeUnit.MILLISECONDS);
    }

    public final void markerPoint(int markerId, String pointName, String data, long time, TimeUnit unit) {
        markerPoint(markerId, 0, pointName, data, time, unit);
    }

    @Override
    public final void markerStart(int markerId) {
        // Default start: instance key 0, current time, endWithAll true, action counter advanced,
        // sample mode 0.
        startMarkerWithOptions(markerId, 0, -1L, TimeUnit.NANOSECONDS, null, false, false, null, null, null, true, android.os.Process.myTid(), 0,
                true, 0, this.listenerState);
    }

    @Override
    public final void markerStart(int markerId, int instanceKey) {
        startMarkerWithOptions(markerId, instanceKey, -1L, TimeUnit.NANOSECONDS, null, false, false, null, null, null, true, android.os.Process.myTid(), 0,
                true, 0, this.listenerState);
    }

    public final void markerStart(int markerId, int instanceKey, long time) {
        markerStart(markerId, instanceKey, time, TimeUnit.MILLISECONDS);
    }

    public final void markerStart(int markerId, int instanceKey, long time, TimeUnit unit) {
        startMarkerWithOptions(markerId, instanceKey, time, unit, null, false, false, null, null, null, true, android.os.Process.myTid(), 0, true, 0, this.listenerState);
    }

    public final void markerStart(int markerId, int instanceKey, long time, TimeUnit unit, boolean startOption) {
        startMarkerWithOptions(markerId, instanceKey, time, unit, null, startOption, false, null, null, null, true, android.os.Process.myTid(), 0, true, 0, this.listenerState);
    }

    public final void markerStart(int markerId, int instanceKey, long time, boolean startOption) {
        markerStart(markerId, instanceKey, time, TimeUnit.MILLISECONDS, startOption);
    }

    public final void markerStart(int markerId, int instanceKey, String key, String value) {
        // The annotation only applies if the start left an active marker; an unsampled start makes
        // it a no-op.
        markerStart(markerId, instanceKey);
        markerAnnotate(markerId, instanceKey, key, value);
    }

    @Override
    public final void markerStart(int markerId, int instanceKey, String key, String value, long time) {
        markerStart(markerId, instanceKey, key, value, time, TimeUnit.MILLISECONDS);
    }

    public final void markerStart(int markerId, int instanceKey, String key, String value, long time, TimeUnit unit) {
        markerStart(markerId, instanceKey, time, unit);
        markerAnnotate(markerId, instanceKey, key, value);
    }

    public final void markerStart(int markerId, int instanceKey, boolean endWithAll) {
        // endWithAll false makes this instance survive endAllMarkers when survivors are kept.
        startMarkerWithOptions(markerId, instanceKey, -1L, TimeUnit.NANOSECONDS, null, false, false, null, null, null, endWithAll, android.os.Process.myTid(), 0,
                true, 0, this.listenerState);
    }

    public final void markerStart(int markerId, String key, String value) {
        markerStart(markerId);
        markerAnnotate(markerId, key, value);
    }

    public final void markerStart(int markerId, String key, String value, long time) {
        markerStart(markerId, key, value, time, TimeUnit.MILLISECONDS);
    }

    public final void markerStart(int markerId, String key, String value, long time, TimeUnit unit) {
        markerStart(markerId, 0, time, unit);
        markerAnnotate(markerId, key, value);
    }

    @Override
    public final void markerStart(int markerId, boolean endWithAll) {
        startMarkerWithOptions(markerId, 0, -1L, TimeUnit.NANOSECONDS, null, false, false, null, null, null, endWithAll, android.os.Process.myTid(), 0,
                true, 0, this.listenerState);
    }

    public final void markerStartWithCancelPolicy(int markerId, boolean endWithAll, int instanceKey, long time) {
        markerStartWithCancelPolicy(markerId, endWithAll, instanceKey, time, TimeUnit.MILLISECONDS);
    }

    public final void markerStartWithCancelPolicy(int markerId, boolean endWithAll, int instanceKey, long time, TimeUnit unit) {
        // The cancel policy is the endWithAll flag, stored inverted as marker.enabled by
        // createMarkerInstance.
        startMarkerWithOptions(markerId, instanceKey, time, unit, null, false, false, null, null, null, endWithAll, android.os.Process.myTid(), 0, true, 0, this.listenerState);
    }

    @Override
    public final void markerTag(int markerId, int instanceKey, String tag) {
        if (isMarkerSampledOut(markerId, this.experimentConfig)) {
            return;
        }
        // Tags go to the store as marker entries; a restart clears them.
        this.markerStore.addMarkerEntry(markerId, instanceKey, tag, this.listenerState);
    }

    @Override
    public final void markerTag(int markerId, String tag) {
        if (isMarkerSampledOut(markerId, this.experimentConfig)) {
            return;
        }
        this.markerStore.addMarkerEntry(markerId, 0, tag, this.listenerState);
    }

    public final void setMarkerWhiteListTags(int markerId, int instanceKey, Collection tags) {
        if (isMarkerSampledOut(markerId, this.experimentConfig)) {
            return;
        }
        // The tag collection is handed to the store for this instance.
        this.markerStore.setMarkerCollection(markerId, instanceKey, tags);
    }

    public final void setMarkerWhiteListTags(int markerId, Collection tags) {
        if (isMarkerSampledOut(markerId, this.experimentConfig)) {
            return;
        }
        this.markerStore.setMarkerCollection(markerId, 0, tags);
    }

    public final MarkerBuilder withMarker(int markerId) {
        return withMarker(markerId, 0);
    }

    /**
     * Returns a builder bound to an active instance, or the no-op builder when the marker is
     * killed or inactive. Under writeLock the builder is taken from the store pool's cached slot,
     * or newly created, and records marker.refCount at borrow time in version, the marker itself,
     * and level 7.
     */
    public final MarkerBuilder withMarker(int markerId, int instanceKey) {
        if (isMarkerSampledOut(markerId, this.experimentConfig)) {
            return NoOpMarkerBuilder.INSTANCE;
        }
        MarkerManager store = this.markerStore;
        MarkerConfig state = this.listenerState;
        store.writeLock.lock();
        MarkerBuilder builder;
        try {
            EventMarker marker = MarkerManager.getMarker(store, MarkerManager.markerKey(markerId, instanceKey));
            if (MarkerManager.isActive(marker, state)) {
                BuilderPool pool = store.builderPool;
                Object cached = pool.cached.get();
                if (cached != null) {
                    pool.cached.set(null);
                } else {
                    cached = pool.create();
                }
                MarkerBuilderImpl markerBuilder = (MarkerBuilderImpl) cached;
                builder = markerBuilder;
                markerBuilder.version = marker.refCount.get();
                markerBuilder.marker = marker;
                markerBuilder.level = 7;
            } else {
                builder = NoOpMarkerBuilder.INSTANCE;
            }
        } finally {
            store.writeLock.unlock();
        }
        return builder;
    }
}
