/*
 * Fetches a request's resource by passing its URI and reader to the HTTP request processor and
 * returning whatever that call gives back. The context, feature name, config, supplier, pool,
 * cache factory and gatekeeper store are only kept in public final fields.
 */
package app.components;

import android.content.Context;

import com.facebook.http.common.FbHttpRequestProcessor;

import java.io.IOException;

/**
 * Fetches files over the app's HTTP stack for one feature (its name).
 */
public abstract class BaseNetworkFetcher implements FileFetcher {
    public final Context context;
    public final FbHttpRequestProcessor processor;
    public final String featureName;
    public final RequestConfig config;
    public final SupplierApi supplier;
    public final PoolProvider pool;
    public final CacheFactory cacheFactory;
    public final GatekeeperStore2 gatekeeperStore;

    public BaseNetworkFetcher(Context context, FbHttpRequestProcessor processor, String featureName, RequestConfig config, SupplierApi supplier, PoolProvider pool, CacheFactory cacheFactory, GatekeeperStore2 gatekeeperStore) {
        this.context = context;
        this.processor = processor;
        this.featureName = featureName;
        this.config = config;
        this.supplier = supplier;
        this.pool = pool;
        this.cacheFactory = cacheFactory;
        this.gatekeeperStore = gatekeeperStore;
    }

    @Override
    public Object fetch(GltfFetchRequest request) throws IOException {
        // The processor's result comes back untyped as Object, and fetch declares IOException so a
        // failing request reaches the caller.
        return processor.execute(request.uri, request.reader);
    }
}
