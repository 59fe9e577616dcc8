/*
 * Collects APIs with their options and the connection listeners. build then creates an ApiClient
 * on the main looper and copies the listeners into it. It also asks each API's builder for a
 * client, giving the new ApiClient as both its connection and its failure callback.
 */
package app.components;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects the APIs and listeners of a connection and builds it, with one client per API.
 */
public final class ApiClientBuilder {
    private final Context context;
    private final Map<ApiDescriptor, ApiClientOptions> apis = new LinkedHashMap<>();
    public final List<ConnectionCallback> connectionCallbacks = new ArrayList<>();
    public final List<ConnectionFailedCallback> connectionFailedListeners = new ArrayList<>();

    public ApiClientBuilder(Context context) {
        this.context = context;
    }

    public ApiClientBuilder addApi(ApiDescriptor api, ApiClientOptions options) {
        Checks.checkNotNull(api, "Api must not be null");
        // Because this is a LinkedHashMap, adding the same API twice keeps its first position but
        // takes the later options.
        apis.put(api, options);
        return this;
    }

    public ApiClient build() {
        Looper looper = context.getMainLooper();
        ApiClient connection = new ApiClient(context, looper);
        connection.connectionCallbacks.addAll(connectionCallbacks);
        connection.connectionFailedListeners.addAll(connectionFailedListeners);
        ServiceSettings settings = new ServiceSettings(context);
        for (Map.Entry<ApiDescriptor, ApiClientOptions> api : apis.entrySet()) {
            // If two descriptors share a ClientKey, only the client built later stays in the map.
            connection.clients.put(api.getKey().key, api.getKey().builder.buildClient(context, looper, settings, api.getValue(), connection, connection));
        }
        return connection;
    }
}
