package app.components;

/**
 * Hears a request's errors and skips, each with the delay before the request is tried again.
 */
public interface RequestReporter {
    void report(RequestInfo request, String message, int retryDelay);
}
