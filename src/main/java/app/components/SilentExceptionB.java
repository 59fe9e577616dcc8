/*
 * Shared exception instance with an empty stack trace; unlike SilentExceptionA, its implicit
 * constructor is public.
 */
package app.components;

public final class SilentExceptionB extends LightweightException {
    public static final SilentExceptionB instance;

    static {
        SilentExceptionB silentExceptionB = new SilentExceptionB();
        instance = silentExceptionB;
        silentExceptionB.setStackTrace(LightweightException.emptyTrace);
    }
}
