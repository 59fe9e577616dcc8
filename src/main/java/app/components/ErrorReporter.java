/*
 * Collects cast error reports as "code: message" strings in one shared list, kept for each
 * application injector.
 */
package app.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the cast errors reported to the user's session, each as its code and message.
 */
public final class ErrorReporter {
    public final List<String> reports = new ArrayList<>();

    private static ErrorReporter instance;
    private static InjectorLike owner;

    /**
     * A new reporter with an empty list replaces the old one whenever the application injector is
     * a different object, so earlier reports are dropped.
     */
    public static synchronized ErrorReporter getInstance(InjectorLike injector) {
        if (instance == null || owner != injector.getApplicationInjector()) {
            owner = injector.getApplicationInjector();
            instance = new ErrorReporter();
        }
        return instance;
    }

    public synchronized void reportError(int code, String message) {
        reports.add(code + ": " + message);
    }

    public void notifyError(int code, String message) {
        reportError(code, message);
    }
}
