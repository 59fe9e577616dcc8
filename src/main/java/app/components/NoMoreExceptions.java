/*
 * Throwable with a fixed message that captures no stack trace.
 */
package app.components;

public final class NoMoreExceptions extends Throwable {
    private static final long serialVersionUID = -4649703670690200604L;

    public NoMoreExceptions() {
        super("No further exceptions");
    }

    /**
     * Returning this without filling in the trace skips capturing the current stack.
     */
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
