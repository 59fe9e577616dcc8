package app.components;

import android.os.Handler;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs a connection section's GraphQL connection on its handler: the first load of initialCount
 * edges, later ones of pageSize, and hands each result to the section's listener, keeping results
 * in pending while no listener is bound.
 */
public class ConnectionService {
    public final int initialCount;
    public final int pageSize;
    public final Handler handler;
    public final TypeaheadDataProvider requestFactory;
    public final APAProviderShape0S0000000 scope;
    public final LazyProvider errorReporterProvider;
    public final AtomicBoolean pendingReset = new AtomicBoolean();
    public final List<ConnectionFetchResult> pending = new ArrayList<>();
    public final GraphQLConnection.Listener connectionListener = this::deliver;
    public GraphQLConnection connection;
    public ServiceListener serviceListener;

    public ConnectionService(int initialCount, int pageSize, Handler handler, TypeaheadDataProvider requestFactory, APAProviderShape0S0000000 scope, LazyProvider errorReporterProvider) {
        this.initialCount = initialCount;
        this.pageSize = pageSize;
        this.handler = handler;
        this.requestFactory = requestFactory;
        this.scope = scope;
        this.errorReporterProvider = errorReporterProvider;
    }

    public static GraphQLConnection getConnection(ConnectionService service) {
        return service.connection;
    }

    public static void post(ConnectionService service, Runnable runnable) {
        service.handler.post(runnable);
    }

    /**
     * Loads the first page of the query.
     */
    public void loadFirst(Object query) {
        GraphQLConnection connection = getConnection(this);
        if (connection != null) {
            connection.load((GraphQlQueryBase) query, this.initialCount);
        }
    }

    public void loadMore(final Object query) {
        post(this, () -> {
            GraphQLConnection connection = getConnection(this);
            if (connection != null) {
                connection.load((GraphQlQueryBase) query, this.pageSize);
            }
        });
    }

    /**
     * Loads the connection again from its first page.
     */
    public void refresh(final Object query) {
        post(this, () -> {
            GraphQLConnection connection = getConnection(this);
            if (connection != null) {
                connection.start();
                connection.load((GraphQlQueryBase) query, this.initialCount);
            }
        });
    }

    public void deliver(ConnectionFetchResult result) {
        ServiceListener listener;
        synchronized (this) {
            listener = this.serviceListener;
            if (listener == null) {
                this.pending.add(result);
                return;
            }
        }
        listener.onResult(result);
    }

    /**
     * Hands the results kept while no listener was bound to the listener now bound.
     */
    public void deliverPending() {
        List<ConnectionFetchResult> results;
        ServiceListener listener;
        synchronized (this) {
            listener = this.serviceListener;
            if (listener == null) {
                return;
            }
            results = new ArrayList<>(this.pending);
            this.pending.clear();
        }
        for (ConnectionFetchResult result : results) {
            listener.onResult(result);
        }
    }
}
