/*
 * Validated runnable that only stores a host fragment, a status code and a close listener; the
 * fragment is also passed to ValidatedRunnable.
 */
package app.components;

public final class StatusListenerTask extends ValidatedRunnable {
    public final GameFragment host;
    public final Integer code;
    public final GameCloseListener closeListener;

    public StatusListenerTask(final GameFragment host, final Integer code, final GameCloseListener closeListener) {
        super(host);
        this.host = host;
        this.code = code;
        this.closeListener = closeListener;
    }
}
