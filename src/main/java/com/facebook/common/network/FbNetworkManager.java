/*
 * Reports whether the device is online by asking the system connectivity service for its active
 * network on each call; getInstance makes a new manager from the injector's context every time.
 */
package com.facebook.common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.components.InjectorContext;

/**
 * Tells whether the device is online, from the system's connectivity service.
 */
public class FbNetworkManager {
    private final Context context;

    public FbNetworkManager(Context context) {
        this.context = context;
    }

    public static FbNetworkManager getInstance(InjectorContext injector) {
        return new FbNetworkManager(injector.getContext());
    }

    public boolean isConnected() {
        NetworkInfo network = ((ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network counts as offline.
        return network != null && network.isConnected();
    }
}
