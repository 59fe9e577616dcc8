/*
 * Validated runnable holding its host fragment; it adds no behavior beyond ValidatedRunnable.
 */
package app.components;

public final class PermissionTask extends ValidatedRunnable {
    public final GameFragment host;

    public PermissionTask(final GameFragment host) {
        super(host);
        this.host = host;
    }
}
