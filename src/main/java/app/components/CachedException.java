package app.components;

public final class CachedException extends LightweightException {
    /**
     * A single shared instance, so anything added to it, such as suppressed exceptions, persists
     * across throws.
     */
    private static final CachedException instance = new CachedException();

    static {
        CachedException cachedException = instance;
        cachedException.setStackTrace(LightweightException.emptyTrace);
    }

    private CachedException() {
    }

    // Tests get a fresh instance; otherwise the shared one is reused.
    public static CachedException getInstance() {
        return testEnv ? new CachedException() : instance;
    }
}
