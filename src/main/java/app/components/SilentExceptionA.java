/*
 * Provides one shared exception with an empty stack trace, built once in the static initializer.
 * The private constructor blocks any other instances.
 */
package app.components;

public final class SilentExceptionA extends LightweightException {
    public static final SilentExceptionA instance;

    static {
        SilentExceptionA silentExceptionA = new SilentExceptionA();
        instance = silentExceptionA;
        silentExceptionA.setStackTrace(LightweightException.emptyTrace);
    }

    private SilentExceptionA() {
    }
}
