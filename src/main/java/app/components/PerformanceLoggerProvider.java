package app.components;

import android.os.SystemClock;

import com.facebook.common.util.TriState;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The app's performance logger, binding 41705: a QueuedMarkerLogger that replays calls on its
 * dispatch thread into a lockless QuickPerformanceLoggerImpl, whose finished markers are logged
 * as PerformanceLoggingEvents to the event log of its QplLogger. Markers are sampled by the rates
 * in its MarkerSampleRate; a marker without one is not logged.
 */
public final class PerformanceLoggerProvider {
    private PerformanceLoggerProvider() {
    }

    public static QuickPerformanceLogger get(InjectorLike injector) {
        return ServiceLocator.getSingleton(41705, injector);
    }

    public static QuickPerformanceLogger getInstance(InjectorLike injector) {
        return get(injector);
    }

    static QueuedMarkerLogger create(InjectorContext injector) {
        MarkerConfig2 experiment = new DefaultConfig();
        QplLogger qplLogger = new QplLogger(new AnalyticsEventLog(), experiment);
        SupplierBase loggerSupplier = new SupplierBase() {
            @Override
            public Object get() {
                return qplLogger;
            }
        };
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "QuickPerformanceLogger");
            thread.setDaemon(true);
            return thread;
        });
        MarkerSampleRate sampleRates = new MarkerSampleRate();
        MetadataProvider[] providers = new MetadataProvider[0];
        QuickPerformanceLoggerImpl core = new QuickPerformanceLoggerImpl(loggerSupplier, sampleRates, SystemClock::elapsedRealtimeNanos, System::currentTimeMillis, new GateConfig(), new ExperimentGate(TriState.NO), new ExecutorBundle(executor, executor), new MarkerListener[0], null, providers, new EventDecorator[0], experiment, new ListenerRegistry(), null, true, new SampleCounter());
        return new QueuedMarkerLogger(core, sampleRates, providers, null, experiment, new MarkerState(core, 1024));
    }
}
