package app.components;

/**
 * Marks a log context with the surface it was made on; the lead form's log context keeps no
 * surface, so nothing is kept.
 */
public final class LogContextMarkers {
    private LogContextMarkers() {
    }

    public static void mark(LogContext logContext, int surface) {
    }
}
