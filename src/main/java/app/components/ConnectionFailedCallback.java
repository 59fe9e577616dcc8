package app.components;

import com.google.android.gms.common.ConnectionResult;

/**
 * Told when a connection to Play services fails.
 */
public interface ConnectionFailedCallback {
    void onConnectionFailed(ConnectionResult result);
}
