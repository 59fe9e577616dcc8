package app.components;

/**
 * Stand-in for the ads event service that marks an ad's events (such as a lead form screen
 * shown) against its log context: this app holds no ad service, so the marks go nowhere.
 */
public final class AdEventMarker {
    private AdEventMarker() {
    }

    public static void mark(LogContext logContext, int event) {
    }

    public static void markAtPosition(LogContext logContext, int event, int position) {
    }
}
