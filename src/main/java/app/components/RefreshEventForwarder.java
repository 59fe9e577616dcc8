/*
 * Passes refresh requests straight to the host fragment's navigator, which must be set before
 * onRefresh runs.
 */
package app.components;

public final class RefreshEventForwarder implements RefreshRequestListener {
    public final GameFragment host;

    public RefreshEventForwarder(final GameFragment host) {
        this.host = host;
    }

    @Override
    public final void onRefresh() {
        this.host.navigator.refresh();
    }
}
