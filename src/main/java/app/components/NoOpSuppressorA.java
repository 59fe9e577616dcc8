/*
 * trackSuppressed ignores its arguments, and the inherited recordSuppressed also stores nothing
 * for this type.
 */
package app.components;

public final class NoOpSuppressorA extends SuppressionBase {
    public final void trackSuppressed(Throwable throwable, Throwable suppressed) {
    }
}
