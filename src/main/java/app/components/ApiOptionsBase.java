package app.components;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

/**
 * Builds an API's client for a connection; CastApiOptions builds the cast client.
 */
public abstract class ApiOptionsBase {
    public final ServiceClientBase buildClient(Context context, Looper looper, ServiceSettings settings, ApiClientOptions options, ConnectionCallback callbacks, ConnectionFailedCallback failedListener) {
        ClientConfig config = (ClientConfig) options;
        return new CastClientImpl(context, looper, settings, config.device, 0L, config.castListener, new Bundle(), callbacks, failedListener);
    }
}
