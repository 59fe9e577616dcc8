/*
 * On each broadcast it receives, checks the device's active network and asks the graph editor's
 * stack view to retry only when a network exists and is connected.
 */
package app.components;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Starts the graph editor's questions again when the device is back online.
 */
public final class ConnectivityChangeReceiver implements ActionReceiver {
    public final GraphEditorStackView stackView;

    public ConnectivityChangeReceiver(GraphEditorStackView stackView) {
        this.stackView = stackView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives null, so offline broadcasts do nothing.
        if (info != null && info.isConnected()) {
            this.stackView.retry();
        }
    }
}
