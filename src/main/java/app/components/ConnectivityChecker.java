/*
 * Takes the context and a config object from the service locator once, at construction;
 * isConnected then checks the active network afresh on each call.
 */
package app.components;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device is online, and holds the app's config.
 */
public final class ConnectivityChecker {
    public final Context context;
    public final Object config;

    public ConnectivityChecker(ServiceLocator serviceLocator) {
        this.context = serviceLocator.getContext();
        this.config = ((ExperimentHolder2) ServiceLocator.getService(3, 24754, serviceLocator)).config;
    }

    public boolean isConnected() {
        NetworkInfo info = ((ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives null, which reads as offline.
        return info != null && info.isConnected();
    }
}
