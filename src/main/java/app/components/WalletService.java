package app.components;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.Executor;

/**
 * Fetches the user's wallet (binding 26832): its GraphQL client, the executor its answers are
 * handed on with, and its performance markers.
 */
public final class WalletService {
    public final WalletMarkers markers;
    public final GraphQlExecutor client;
    public final Executor executor = DirectExecutor.INSTANCE;

    public WalletService(InjectorContext injector) {
        this.markers = new WalletMarkers((QuickPerformanceLogger) ServiceLocator.getInstance(41705, injector));
        this.client = GraphQlExecutor.getInstance(injector);
    }
}
