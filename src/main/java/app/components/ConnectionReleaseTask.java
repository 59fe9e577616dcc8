/*
 * Releases a provider's connection, but only if the provider still holds the same connection this
 * task was built for.
 */
package app.components;

public final class ConnectionReleaseTask implements Runnable {
    public static final String __redex_internal_original_name = "androidx.mediarouter.media.RegisteredMediaRouteProvider$Connection$2";
    public final Connection connection;

    public ConnectionReleaseTask(Connection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        Connection connection = this.connection;
        Provider provider = connection.provider;
        // The identity check makes a task queued for an older connection do nothing once the
        // provider has moved to a newer one.
        if (provider.connection == connection) {
            Provider.releaseConnection(provider);
        }
    }
}
