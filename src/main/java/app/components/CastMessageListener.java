package app.components;

import com.google.android.gms.cast.CastDevice;

/**
 * Gets the messages the receiver application sends on one namespace.
 */
public interface CastMessageListener {
    void onMessageReceived(CastDevice castDevice, String namespace, String message);
}
