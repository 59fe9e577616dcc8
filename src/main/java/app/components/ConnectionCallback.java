package app.components;

import android.os.Bundle;

/**
 * Told when a connection to Play services is made or suspended.
 */
public interface ConnectionCallback {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
