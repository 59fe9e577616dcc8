package app.components;

public abstract class LightweightException extends Exception {
    public static final StackTraceElement[] emptyTrace = new StackTraceElement[0];
    /**
     * Evaluated once at class load; true only if that system property is set.
     */
    public static final boolean testEnv = System.getProperty("surefire.test.class.path") != null;

    // Stack traces are never captured for these exceptions.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
