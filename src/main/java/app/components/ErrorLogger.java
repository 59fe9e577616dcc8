package app.components;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the cast errors logged, each as its event and message, the last ones first out.
 */
public final class ErrorLogger {
    public final List<String> entries = new ArrayList<>();

    private static ErrorLogger instance;
    private static InjectorLike owner;

    public static synchronized ErrorLogger getInstance(InjectorLike injector) {
        if (instance == null || owner != injector.getApplicationInjector()) {
            owner = injector.getApplicationInjector();
            instance = new ErrorLogger();
        }
        return instance;
    }

    public synchronized void logError(CastLogEvent event, String message) {
        entries.add(event + ": " + message);
    }

    public void logException(CastLogEvent event, Throwable error) {
        logError(event, String.valueOf(error));
    }

    public void reportBadState(CastLogEvent event, Throwable error) {
        logException(event, error);
    }

    public void log(CastLogEvent event, Status status) {
        logError(event, status.A00 + " " + status.A02);
    }
}
