package app.components;

import android.content.Context;
import android.content.Intent;

/**
 * Receives one broadcast action.
 */
public interface ActionReceiver {
    void onReceive(Context context, Intent intent);
}
