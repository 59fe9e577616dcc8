/*
 * Drives a QuickPerformanceLoggerImpl through marker start, annotate, point, end and cancel calls,
 * and checks the JSON events that reach an AnalyticsEventLog. Sampling is set per test in
 * sampleRateResolver.rates. Switches such as the kill switch, forced-on and binary annotations
 * live on the MarkerConfig2 shared between the test and the logger. Loggers from newLogger run
 * posted work inline, so their events can be read right after markerEnd; the locator-built logger
 * in the first test goes through a dispatch thread, so that test polls.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.quicklog.QuickPerformanceLogger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuickPerformanceLoggerImplTest {
    /**
     * Marker id used throughout; it has no sample rate until a test puts one in, so without that
     * it never starts unless forced.
     */
    private static final int MARKER = 0x00010001;

    private final AnalyticsEventLog eventLog = new AnalyticsEventLog();
    /**
     * Passed to both QplLogger and the logger, so fields set on it after newLogger, such as
     * forcedOn, still affect later calls.
     */
    private final MarkerConfig2 experiment = new MarkerConfig2();

    /** A blocking logger that posts its events on the calling thread. */
    private QuickPerformanceLoggerImpl newLogger() {
        QplLogger qplLogger = new QplLogger(this.eventLog, this.experiment);
        SupplierBase supplier = new SupplierBase() {
            @Override
            public Object get() {
                return qplLogger;
            }
        };
        // Runnable::run as the executor runs posted work inline, and the empty listener, provider
        // and decorator arrays leave nothing else observing the markers.
        return new QuickPerformanceLoggerImpl(supplier, new MarkerSampleRate(), System::nanoTime, System::currentTimeMillis, new GateConfig(),
                new ExperimentGate(com.facebook.common.util.TriState.NO), new ExecutorBundle(Runnable::run, null), new MarkerListener[0], null,
                new MetadataProvider[0], new EventDecorator[0], this.experiment, new ListenerRegistry(), null, false, new SampleCounter());
    }

    /**
     * Polls up to 3000 times with 10 ms sleeps, about 30 seconds, returning the first event once
     * any is logged and failing the test otherwise.
     */
    private static JSONObject awaitEvent(AnalyticsEventLog log) throws InterruptedException {
        for (int i = 0; i < 3000; i++) {
            List<JSONObject> events = log.getEvents();
            if (!events.isEmpty()) {
                return events.get(0);
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no event logged");
    }

    @Test
    public void finishedMarkerReachesTheEventLogThroughTheDispatchThread() throws Exception {
        QuickPerformanceLogger qpl = ServiceLocator.getService(0, 41705, ServiceLocator.get(RuntimeEnvironment.getApplication()));
        // The locator's service is a QueuedMarkerLogger wrapping the real logger; the cast fails
        // if it returns anything else.
        QuickPerformanceLoggerImpl core = ((QueuedMarkerLogger) qpl).core;
        // A rate of 1 lets the marker start; with no entry it would stay off, as the third test
        // shows.
        core.sampleRateResolver.rates.put(MARKER, 1);

        qpl.markerStart(MARKER, 7);
        qpl.markerAnnotate(MARKER, 7, "asset", "a1");
        qpl.markerPoint(MARKER, 7, "fetched");
        qpl.markerEnd(MARKER, 7, (short) 2);

        // The QplLogger reached through deviceInfoSupplier keeps its events in markerBuilder,
        // which is polled because the end is handled off this thread.
        JSONObject event = awaitEvent(((QplLogger) core.deviceInfoSupplier.get()).markerBuilder);
        assertEquals("perf", event.getString("name"));
        assertEquals(MARKER, event.getInt("marker_id"));
        assertEquals(2, event.getInt("action_id"));
        assertEquals("lockless_1_0", event.getString("qpl_lib_ver"));
        JSONObject data = event.getJSONObject("data");
        assertEquals("a1", data.getJSONObject("annotations").getString("asset"));
        assertEquals("fetched", data.getJSONArray("points").getJSONObject(0).getString("name"));
        // The dispatch thread turns the marker off; it may log the event first.
        for (int i = 0; i < 300 && qpl.isMarkerOn(MARKER, 7); i++) {
            Thread.sleep(10);
        }
        assertFalse(qpl.isMarkerOn(MARKER, 7));
    }

    @Test
    public void killSwitchStopsAllButExemptMarkers() {
        this.experiment.loggingKilled = true;
        // The exempt list mixes 99 with a non-numeric entry, and 99 must still be honoured.
        this.experiment.exemptMarkerIds = "99,x";
        QuickPerformanceLoggerImpl qpl = newLogger();
        qpl.sampleRateResolver.rates.put(MARKER, 1);
        qpl.sampleRateResolver.rates.put(99, 1);

        qpl.markerStart(MARKER);
        // The kill switch keeps even a sampled marker off.
        assertFalse(qpl.isMarkerOn(MARKER));
        qpl.markerEnd(MARKER, (short) 2);
        qpl.markerStart(99);
        qpl.markerEnd(99, (short) 2);

        List<JSONObject> events = this.eventLog.getEvents();
        assertEquals(1, events.size());
        assertEquals(99, events.get(0).optInt("marker_id"));
    }

    @Test
    public void markersWithoutSampleRateAreNotStartedUnlessForced() {
        QuickPerformanceLoggerImpl qpl = newLogger();
        // With no rate entry at all, the start is ignored and the later end has nothing to log.
        qpl.markerStart(MARKER);
        assertFalse(qpl.isMarkerOn(MARKER));
        qpl.markerEnd(MARKER, (short) 2);
        assertTrue(this.eventLog.getEvents().isEmpty());

        qpl.sampleRateResolver.rates.put(MARKER, 0);
        qpl.markerStart(MARKER);
        assertFalse(qpl.isMarkerOn(MARKER));

        // Forced-on, set after the logger was built, starts the marker even with its rate entry
        // removed.
        this.experiment.forcedOn = true;
        qpl.sampleRateResolver.rates.delete(MARKER);
        qpl.markerStart(MARKER);
        assertTrue(qpl.isMarkerOn(MARKER));
    }

    @Test
    public void endingUnknownMarkersOrPointsLogsNothing() {
        QuickPerformanceLoggerImpl qpl = newLogger();
        qpl.sampleRateResolver.rates.put(MARKER, 1);
        // Ending a marker that was never started neither throws nor logs.
        qpl.markerEnd(MARKER, 3, (short) 2);

        qpl.markerStart(MARKER, 3);
        qpl.markerPoint(MARKER, 3, "seen");
        try {
            // Ending at a point that was never recorded throws, and the exception carries the
            // names of the recorded points; fail() catches a normal return.
            qpl.markerEndAtPoint(MARKER, 3, (short) 2, "missing");
            fail();
        } catch (PointNotFoundException expected) {
            assertEquals("seen", expected.reportedPoints[0]);
        }
        assertFalse(qpl.isMarkerOn(MARKER, 3));

        qpl.markerStart(MARKER, 4);
        // A cancelled marker is off, and ending it afterwards logs nothing.
        qpl.markerCancel(MARKER, 4);
        assertFalse(qpl.isMarkerOn(MARKER, 4));
        qpl.markerEnd(MARKER, 4, (short) 2);
        assertTrue(this.eventLog.getEvents().isEmpty());
    }

    @Test
    public void typedAnnotationsAreLoggedAlikeInBothLayouts() throws Exception {
        // Runs the same checks with the text layout, then the binary one, building a new logger
        // per pass after the flag is set.
        for (boolean binary : new boolean[] {false, true}) {
            this.experiment.binaryAnnotationsEnabled = binary;
            QuickPerformanceLoggerImpl qpl = newLogger();
            qpl.sampleRateResolver.rates.put(MARKER, 1);
            qpl.markerStart(MARKER);
            qpl.markerAnnotate(MARKER, "n", 3);
            qpl.markerAnnotate(MARKER, "b", true);
            qpl.markerAnnotate(MARKER, "d", 1.5);
            qpl.markerAnnotate(MARKER, "s", new String[] {"x", "", "y"});
            qpl.markerAnnotate(MARKER, "l", new long[] {4L, 5L});
            qpl.markerEnd(MARKER, (short) 2);

            List<JSONObject> events = this.eventLog.getEvents();
            // The last event is read because eventLog still holds the event from the earlier pass.
            JSONObject data = events.get(events.size() - 1).getJSONObject("data");
            assertEquals(3L, data.getJSONObject("annotations_int").getLong("n"));
            assertTrue(data.getJSONObject("annotations_bool").getBoolean("b"));
            assertEquals(1.5, data.getJSONObject("annotations_double").getDouble("d"), 0.0);
            assertEquals("[\"x\",\"\",\"y\"]", data.getJSONObject("annotations_string_array").getJSONArray("s").toString());
            assertEquals("[4,5]", data.getJSONObject("annotations_int_array").getJSONArray("l").toString());
        }
    }

    @Test
    public void aListenerOfEveryMarkerGetsTheMetadataOfUnsampledMarkers() {
        // One-slot array the anonymous listener writes into, since it cannot assign a captured
        // local variable.
        Object[] seen = new Object[1];
        MarkerListener everyMarker = new MarkerListener() {
            @Override public long metadataMask() { return 1L; }
            @Override public void onMarkerEvent(EventMarker marker, int kind) { seen[0] = marker.extras; }
        };
        MetadataProvider provider = new MetadataProvider() {
            @Override public long getMask() { return 1L; }
            @Override public Object getStartMetadata() { return "cold"; }
            @Override public Object getMetadata() { return null; }
        };
        // Built with a null supplier, so the listener is the only thing the test observes.
        QuickPerformanceLoggerImpl qpl = new QuickPerformanceLoggerImpl(null, new MarkerSampleRate(), System::nanoTime, System::currentTimeMillis, new GateConfig(),
                new ExperimentGate(com.facebook.common.util.TriState.NO), new ExecutorBundle(Runnable::run, null), new MarkerListener[] {everyMarker}, null,
                new MetadataProvider[] {provider}, new EventDecorator[0], this.experiment, new ListenerRegistry(), null, false, new SampleCounter());
        // A rate of 0 means the marker is not sampled, yet because its flags match the listener's
        // mask of 1, the listener is still called at start with the provider's start metadata.
        qpl.sampleRateResolver.rates.put(MARKER, 0);
        qpl.sampleRateResolver.metadataFlags.put(MARKER, 1L);
        qpl.markerStart(MARKER);
        // The extras are a SparseArray holding the start metadata under key 0.
        assertEquals("cold", ((android.util.SparseArray) seen[0]).get(0));
    }
}
